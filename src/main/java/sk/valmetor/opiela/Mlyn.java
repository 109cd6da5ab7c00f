package sk.valmetor.opiela;

import javax.swing.SwingUtilities;

/**
 * Trieda Mlyn je hlavnou triedou celej aplikacie. V triede Mlyn su ulozene odkazy na vsetky
 * globalne pouzivane premenne. Ma tiez metodu main, ktora sa po spusteni aplikacie zavola ako prva.
 * Tato trieda tiez vytvara MainWindow, ktoremu sa odovzda objekt Preklad, podla ktoreho sa
 * postupne roztvara MainWindow.
 */
public class Mlyn {
	/**
	 * Shared state for the whole application, read through the static getters.
	 */
	private static Preklad preklad;
	private static MainWindow mainWindow;
	public static Hrac bielyHrac;
	public static Hrac ciernyHrac;
	
	public static Preklad getPreklad() {
		return preklad;
	}
	
	/**
	 * Needs mainWindow to exist already, since the window and its screens are redrawn at once.
	 */
	public static void setPreklad(Preklad preklad) {
		Mlyn.preklad = preklad;
		mainWindow.refreshMainWindow(preklad);
	}
	
	/**
	 * 0 gives a Clovek. Any other value gives a Pocitac.
	 */
	public static void setHraci(int bielyHrac, int ciernyHrac) {
		if (bielyHrac == 0) Mlyn.bielyHrac = new Clovek();
		else Mlyn.bielyHrac = new Pocitac();
		
		if (ciernyHrac == 0) Mlyn.ciernyHrac = new Clovek();
		else Mlyn.ciernyHrac = new Pocitac();
		
		mainWindow.zmenNaGameScreen();
	}
	
	public static MainWindow getMainWindow() {
		return mainWindow;
	}
		
	public static void main(String[] args) {
		// na zaciatku je program v slovencine
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// preklad must be set before MainWindow, because the IntroScreen it creates reads
				// Mlyn.getPreklad() while drawing.
				preklad = new SlovenskyPreklad();
				mainWindow = new MainWindow(preklad);
			}
		});
	}	

}
