package sk.valmetor.opiela;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import sk.upjs.jpaz2.JPAZPanel;
import sk.upjs.jpaz2.TransitionEffect;

/**
 * Trieda MainWindow dedi z triedy JFrame. Je to v podstate hlavne okno aplikacie hry Mlyn. Obsahuje hlavicku, v ktorej je pri Windows zobrazeny nazov hry,
 * skryti v lavom hornom rohu ikonka hry, hore ikony pre minimalizovanie a zatvaranie hry a pod tym je MenuBar. V hlavnej casti je vykresleny Main panel, ktory je
 * prepojeny so Screen (plochou), ktora sa na nom zobrazi (napriklad GameScreen alebo IntroScreen). Najskor sa zobrazi IntroScreen, kde je mozne si vybrat hracov,
 * ktori budu hrat mlyn a taktiez aj jazyk aplikacie. Tu sa naplni aj GameScreen a MainWindow nastavi preklad a tiez zobrazi hracov zapojeneho do hry.
 */
public class MainWindow extends JFrame implements ActionListener {
	/**
	 * The menu texts come from Preklad by index.
	 */
	private JMenuBar menuBar;
	/**
	 * Three menus and eleven items. The arrays from s02Menu and s03MenuItem of every translation
	 * must be at least this long.
	 */
	private JMenu[] menu = new JMenu[3];
	private JMenuItem[] item = new JMenuItem[11];
	private JPAZPanel panel;	
	private IntroScreen introScreen = new IntroScreen();      // na zaciatku sa zobrazi ako prva hracia Screen IntroScreen
	private GameScreen gameScreen;
	
	
	public MainWindow(Preklad preklad) {
		super(preklad.s01NazovOkna());
		prepareMainWindow(preklad);
	}
	
	private void prepareMainWindow(Preklad preklad) {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setJMenuBar(createMenuBar(preklad));
		panel = new JPAZPanel(introScreen);
		getContentPane().add(panel);
		setSize(800, 640);
		setLocationRelativeTo(null);   // aby sa zobrazilo v strede screena (monitora) 
		setResizable(false);
		setVisible(true);		
		gameScreen = new GameScreen();
		
		List<Image> ikony = new ArrayList<Image>();
		Image ikona40 = null;
		Image ikona20 = null;
		try {
			// Paths are relative to the working directory. A read error is not reported.
			ikona40 = ImageIO.read(new File("src/image", "icon40.png"));
			ikona20 = ImageIO.read(new File("src/image", "icon20.png"));
		} catch (IOException e) {}
		ikony.add(ikona40);
		ikony.add(ikona20);
		setIconImages(ikony);
	}
	
	private JMenuBar createMenuBar(Preklad preklad) {
		menuBar = new JMenuBar();
		for (int i = 0; i < this.menu.length; i++){
			this.menu[i] = new JMenu(preklad.s02Menu()[i]);
			menuBar.add(this.menu[i]);
		}
		for (int i = 0; i < this.item.length; i++){
			this.item[i] = new JMenuItem(preklad.s03MenuItem()[i]);
			this.item[i].addActionListener(this);
		}
		
		// Items 0-4 go in the game menu, 5-8 in the language menu and 9-10 in the program menu.
		// actionPerformed relies on these indices.
		this.menu[0].add(this.item[0]); this.menu[0].add(this.item[1]);
		this.menu[0].add(this.item[2]); this.menu[0].add(this.item[3]);
		this.menu[0].add(this.item[4]);
		
		this.menu[1].add(this.item[5]); this.menu[1].add(this.item[6]);
		this.menu[1].add(this.item[7]); this.menu[1].add(this.item[8]);
		
		this.menu[2].add(this.item[9]); this.menu[2].add(this.item[10]);
		
		return menuBar;
	}
	
	/**
	 * Metoda sa vola zakazdym po zmene jazyka. Nastavi texty okna a menu, prepise nazvy hracov
	 * v GameScreene a obnovi nastavenia hracov v IntroScreene.
	 */
	public void refreshMainWindow(Preklad preklad) {
		setTitle(preklad.s01NazovOkna());
		
		for (int i = 0; i < menu.length; i++) menu[i].setText(preklad.s02Menu()[i]);
		for (int i = 0; i < item.length; i++) item[i].setText(preklad.s03MenuItem()[i]);
		
		// zmenim nazvy hracov
		gameScreen.vypisNazvyHracov();
		
		// zmenia sa nam hlasenia v IntroScreene, preto ho prekreslim
		introScreen.refreshCheckBox(introScreen.bielyHrac, introScreen.ciernyHrac);
	}
	
	
	/**
	 * Metoda sa zavola po vybrati moznosti hracov
	 */
	public void zmenNaGameScreen() {
		// The game screen is refreshed before the fade starts, so it appears already set up.
		gameScreen.refreshGameScreen();
		panel.rebindWithEffect(gameScreen, TransitionEffect.FADE_OUT_WHITE_FADE_IN, 500);  // trvanie animacie: .5sekundy
	}
	
	/**
	 * Metoda sa zavola po kliknuti na prvu polozku v MenuBare
	 */
	public void zmenNaIntroScreen() {
		// A new screen is created each time, so the choice returns to human against human.
		introScreen = new  IntroScreen();
		panel.rebindWithEffect(introScreen, TransitionEffect.FADE_OUT_WHITE_FADE_IN, 500);   // trvanie animacie: .5sekundy
	}	
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// akcie v Menu -> Menu
		if( e.getSource().equals(item[0]) ) {
			zmenNaIntroScreen();
		}
		if( e.getSource().equals(item[1]) ) {
			// The first argument is white and the second is black. 0 means human and 1 means
			// computer.
			Mlyn.setHraci(0, 0);   // clovek vs. clovek
		}
		if( e.getSource().equals(item[2]) ) {
			Mlyn.setHraci(0, 1);   // clovek vs. pocitac
		}
		if( e.getSource().equals(item[3]) ) {
			Mlyn.setHraci(1, 0);   // pocitac vs. clovek
		}
		if ( e.getSource().equals(item[4]) ){
			System.exit(0);
		}
		
		// akcie v Menu -> Language
		if( e.getSource().equals(item[5]) ) {
			Mlyn.setPreklad(new SlovenskyPreklad());
		}
		if( e.getSource().equals(item[6]) ) {
			Mlyn.setPreklad(new AnglickyPreklad());
		}
		if( e.getSource().equals(item[7]) ) {
			Mlyn.setPreklad(new NemeckyPreklad());
		}
		if( e.getSource().equals(item[8]) ) {
			Mlyn.setPreklad(new SarisskyPreklad());
		}
		
		// akcie v Menu -> Program
		if( e.getSource().equals(item[9]) ) {
			// Help and about can only be shown over the game screen. Otherwise the intro screen
			// prints a message.
			if (gameScreen.equals(panel.getPane()))
				gameScreen.getOPrograme().napoveda();
			else introScreen.vypis(Mlyn.getPreklad().s18NemozeZobrazit());
		}
		if( e.getSource().equals(item[10]) ) {
			if (gameScreen.equals(panel.getPane()))
				gameScreen.getOPrograme().oPrograme();
			else introScreen.vypis(Mlyn.getPreklad().s18NemozeZobrazit());
		}
	}
}
