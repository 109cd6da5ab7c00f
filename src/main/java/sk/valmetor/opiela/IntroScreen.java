/*
 * Builds the start screen, where the player picks the interface language and whether white and
 * black are each played by a human or the computer. The constructor stamps the background, four
 * flag icons, a button image, a "vs." caption and two stones onto this pane, then adds a
 * transparent sub-pane that refreshCheckBox redraws from scratch. One turtle is added to whichever
 * pane it is drawing on and removed afterwards. Clicks are limited by onCanClick to the flags, the
 * four radio circles and the button. onMousePressed changes the language through Mlyn, updates
 * bielyHrac/ciernyHrac (0 human, 1 computer), and hands both to Mlyn.setHraci when the button is
 * hit.
 */
package sk.valmetor.opiela;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;

import sk.upjs.jpaz2.ImageShape;
import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

public class IntroScreen extends Pane {

	/**
	 * X values are the centres of the flag icons in screen coordinates. The same points are reused
	 * as centres of the click rectangles.
	 */
	private static final int FLAG_Y = 20;
	private static final int SLOVAK_FLAG_X = 680;
	private static final int ENGLISH_FLAG_X = 715;
	private static final int GERMAN_FLAG_X = 750;
	private static final int PRESOV_FLAG_X = 778;
	
	/**
	 * Radio circle centres in the sub-pane's own coordinates. Hit tests add CHECKBOX_X/Y, so the
	 * first circle is at (370, 285) on screen.
	 */
	private static final int KRUZOK_X1 = 10;
	private static final int KRUZOK_X2 = 200;
	private static final int KRUZOK_Y1 = 15;
	private static final int KRUZOK_Y2 = 45;
	
	private static final int CHECKBOX_X = 360;
	private static final int CHECKBOX_Y = 270;
	
	/**
	 * 0 means human and any other value means computer. Both start at 0, and MainWindow reads them
	 * to redraw after a language change.
	 */
	int bielyHrac;
	int ciernyHrac;
	
	/**
	 * Redrawn wholesale by refreshCheckBox, so nothing drawn on it survives a refresh.
	 */
	private Pane checkBox = new Pane(320, 220);
	/**
	 * Shared by both panes. It is removed after each drawing so it never stays visible as a
	 * turtle.
	 */
	private Turtle kreslic = new Turtle();
	
	public IntroScreen() {
		super(800, 585);
		prepareIntroScreen();
	}
	
	private void prepareIntroScreen() {
		setBorderWidth(0);
		// The turtle must be a child of this pane for stamp() to paint onto it.
		add(kreslic);
		
		// vykreslim obrazok pozadia
		kreslic.setShape(new ImageShape("image", "introBackground.png"));
		kreslic.center();
		kreslic.stamp();
		
		// vykreslim ikony s vlajkami
		kreslic.setShape(new ImageShape("image", "slovakFlag.png"));
		kreslic.setPosition(SLOVAK_FLAG_X, FLAG_Y);
		kreslic.stamp();
		
		kreslic.setShape(new ImageShape("image", "englishFlag.png"));
		kreslic.setPosition(ENGLISH_FLAG_X, FLAG_Y);
		kreslic.stamp();
		
		kreslic.setShape(new ImageShape("image", "germanFlag.png"));
		kreslic.setPosition(GERMAN_FLAG_X, FLAG_Y);
		kreslic.stamp();
		
		kreslic.setShape(new ImageShape("image", "presovFlag.png"));
		kreslic.setPosition(PRESOV_FLAG_X, FLAG_Y);
		kreslic.stamp();
		
		// vykreslim tlacidlo
		kreslic.setShape(new ImageShape("image", "button.png"));
		// Resolves to (360+160, 270+220-120) = (520, 370), the same point used for the button's
		// hit rectangle and its caption.
		kreslic.setPosition(CHECKBOX_X + checkBox.getWidth()/2, CHECKBOX_Y + checkBox.getHeight() - 120);
		kreslic.stamp();
				
		// vykreslim nadpisy
		kreslic.setDirection(90);
		kreslic.setPenColor(Color.darkGray);
		kreslic.setFont(new Font("Trebuchet MS", Font.ITALIC, 24));
		
		kreslic.setPosition(510, 230);
		kreslic.printCenter("vs.");
		// The stamps stay painted after the turtle is removed.
		remove(kreslic);
		
		// The stones sit 100 px either side of the "vs." caption at x 510.
		BielyKamen bielyKamen = new BielyKamen();
		add(bielyKamen);
		bielyKamen.setPosition(410, 230);
		
		CiernyKamen ciernyKamen = new CiernyKamen();
		add(ciernyKamen);
		ciernyKamen.setPosition(610, 230);
		
		// vykreslim nastavenia hracov
		add(checkBox);
		// Transparent so the stamped background shows through behind the options.
		checkBox.setTransparentBackground(true);
		checkBox.setBorderWidth(0);
		checkBox.setPosition(CHECKBOX_X, CHECKBOX_Y);
		// Starts with both players human, matching the default field values.
		refreshCheckBox(0, 0);
	}
	
	/**
	 * Po zmene jazyka, zobrazenia moznosti hracom alebo zobrazenia hlaseni sa zavola tato metoda,
	 * ktora na novo nakresli nastavenia jednotlivych casti CheckBoxu
	 */
	protected void refreshCheckBox(int biely, int cierny) {
		// Clearing first keeps old labels, for example the previous language, from showing under
		// the new ones.
		checkBox.clear();
		
		// Read on every call so the labels follow the latest language choice.
		Preklad preklad = Mlyn.getPreklad();
		
		// vykreslim nastavenia hracov
		checkBox.add(kreslic);
		
		// vykreslim prazdne radicace prepinace
		kreslic.setFillColor(Color.black);
		
		kreslic.setPosition(KRUZOK_X1, KRUZOK_Y1);   // prvy rad prvy
		// The size 7 matches the radius 7 used by the hit tests in onCanClick and onMousePressed.
		kreslic.dot(7);
		
		kreslic.setPosition(KRUZOK_X1, KRUZOK_Y2);   // prvy rad druhy
		kreslic.dot(7);
		
		kreslic.setPosition(KRUZOK_X2, KRUZOK_Y1);   // druhy rad prvy
		kreslic.dot(7);
		
		kreslic.setPosition(KRUZOK_X2, KRUZOK_Y2);   // druhy rad druhy
		kreslic.dot(7);
			
		// vykreslim stlacene rycadce prepinace
		kreslic.setFillColor(Color.yellow);
		
		// The smaller yellow dot inside a circle marks the current choice. Any nonzero value
		// selects the computer row.
		if (biely == 0) kreslic.setPosition(KRUZOK_X1, KRUZOK_Y1);   // biely hrac je clovek
		else kreslic.setPosition(KRUZOK_X1, KRUZOK_Y2);   // biely hrac je pocitac
		kreslic.dot(5);
		
		if (cierny == 0) kreslic.setPosition(KRUZOK_X2, KRUZOK_Y1);   // cierny hrac je clovek
		else kreslic.setPosition(KRUZOK_X2, KRUZOK_Y2);   // cierny hrac je pocitac
		kreslic.dot(5);
		
		
		// vykreslim nadpisy
		kreslic.setDirection(90);
		kreslic.setPenColor(Color.darkGray);
		kreslic.setFont(new Font("Trebuchet MS", Font.ITALIC, 24));
		
		kreslic.setPosition(KRUZOK_X1 + 10, KRUZOK_Y1 + 10);
		kreslic.print(preklad.s04Clovek());
		kreslic.setPosition(KRUZOK_X1 + 10, KRUZOK_Y2 + 8);
		kreslic.print(preklad.s05Pocitac());
		kreslic.setPosition(KRUZOK_X2 + 10, KRUZOK_Y1 + 10);
		kreslic.print(preklad.s04Clovek());
		kreslic.setPosition(KRUZOK_X2 + 10, KRUZOK_Y2 + 8);
		kreslic.print(preklad.s05Pocitac());
		
		// (160, 100) in the sub-pane is (520, 370) on screen, which puts the caption on the
		// stamped button.
		kreslic.setPosition(checkBox.getWidth()/2, checkBox.getHeight() - 120);
		kreslic.printCenter(preklad.s06ZacatHru());
		checkBox.remove(kreslic);
	}
	
	/**
	 * Zisti, ci bod x, y patrí do obdĺžnika s daným center_x, center_y, width, height 
	 * @return true alebo false
	 */
	private boolean jeCastouObdlznika(int x, int y, int center_x, int center_y, int width, int height) {
		// Bounds are inclusive and width/2 uses integer division. For the 17-wide flag at 778, x
		// 770..786 hits. The four flag ranges do not overlap, so at most one language is chosen
		// per click.
		if (Math.abs(x - center_x) <= width/2 && Math.abs(y - center_y) <= height/2)return true;
		return false;
	}
	
	private boolean jeCastouKruzku(int x, int y, int center_x, int center_y, int polomer) {
		// Compares squared distances, so no square root is needed. Points exactly on the radius
		// count as inside.
		if ((x - center_x)*(x - center_x) +  (y - center_y)*(y - center_y) <= polomer*polomer) return true;
		return false;
	}
	
	public void vypis(String hlaska) {
		checkBox.clear();
		// Redraws the options first so the message appears on a fresh sub-pane.
		refreshCheckBox(bielyHrac, ciernyHrac);
		
		checkBox.add(kreslic);
		kreslic.setPenColor(Color.black);
		kreslic.setFont(new Font("Trebuchet MS", Font.BOLD, 13));
		// y = 220 - 25 = 195, below the button caption in the sub-pane.
		kreslic.setPosition(checkBox.getWidth()/2, checkBox.getHeight() - 25);
		kreslic.printCenter(hlaska);
		checkBox.remove(kreslic);
	}
	
		
	@Override
	protected boolean onCanClick(int x, int y) {
		// Only these areas count as clickable. A press elsewhere is not handled by this pane.
		if (	jeCastouObdlznika(x, y, SLOVAK_FLAG_X, FLAG_Y, 30, 20) ||
				jeCastouObdlznika(x, y, ENGLISH_FLAG_X, FLAG_Y, 30, 20) ||
				jeCastouObdlznika(x, y, GERMAN_FLAG_X, FLAG_Y, 30, 20) ||
				jeCastouObdlznika(x, y, PRESOV_FLAG_X, FLAG_Y, 17, 20) ||
				jeCastouKruzku(x, y, CHECKBOX_X + KRUZOK_X1, CHECKBOX_Y + KRUZOK_Y1, 7) ||
				jeCastouKruzku(x, y, CHECKBOX_X + KRUZOK_X1, CHECKBOX_Y + KRUZOK_Y2, 7) ||
				jeCastouKruzku(x, y, CHECKBOX_X + KRUZOK_X2, CHECKBOX_Y + KRUZOK_Y1, 7) ||
				jeCastouKruzku(x, y, CHECKBOX_X + KRUZOK_X2, CHECKBOX_Y + KRUZOK_Y2, 7) ||
				jeCastouObdlznika(x, y, CHECKBOX_X + checkBox.getWidth()/2, CHECKBOX_Y + checkBox.getHeight() - 120, 170, 40))
			return true;
		return false;
	}
	
	@Override
	protected void onMousePressed(int x, int y, MouseEvent detail) {
		// Only the left button acts.
		if (detail.getButton() == MouseEvent.BUTTON1) {
			// Mlyn.setPreklad calls MainWindow.refreshMainWindow, which redraws this sub-pane in
			// the new language.
			if (jeCastouObdlznika(x, y, SLOVAK_FLAG_X, FLAG_Y, 30, 20)) Mlyn.setPreklad(new SlovenskyPreklad());
			if (jeCastouObdlznika(x, y, ENGLISH_FLAG_X, FLAG_Y, 30, 20)) Mlyn.setPreklad(new AnglickyPreklad());
			if (jeCastouObdlznika(x, y, GERMAN_FLAG_X, FLAG_Y, 30, 20)) Mlyn.setPreklad(new NemeckyPreklad());
			if (jeCastouObdlznika(x, y, PRESOV_FLAG_X, FLAG_Y, 17, 20)) Mlyn.setPreklad(new SarisskyPreklad());
		
			if (jeCastouKruzku(x, y, CHECKBOX_X + KRUZOK_X1, CHECKBOX_Y + KRUZOK_Y1, 7)) {   // kliknutie na prvy prepinac
				bielyHrac = 0;
				refreshCheckBox(bielyHrac, ciernyHrac);
			}
			if (jeCastouKruzku(x, y, CHECKBOX_X + KRUZOK_X1, CHECKBOX_Y + KRUZOK_Y2, 7)) {   // kliknutie na druhy prepinac
				bielyHrac = 1;
				// Choosing computer for white sets black back to human, so both sides cannot be
				// the computer.
				if (ciernyHrac == 1) ciernyHrac = 0;
				refreshCheckBox(bielyHrac, ciernyHrac);
			}
			if (jeCastouKruzku(x, y, CHECKBOX_X + KRUZOK_X2, CHECKBOX_Y + KRUZOK_Y1, 7)) {   // kliknutie na treti prepinac
				ciernyHrac = 0;
				refreshCheckBox(bielyHrac, ciernyHrac);
			}
			if (jeCastouKruzku(x, y, CHECKBOX_X + KRUZOK_X2, CHECKBOX_Y + KRUZOK_Y2, 7)) {   // kliknutie na stvrty prepinac
				ciernyHrac = 1;
				// The mirror rule of the white case: choosing computer for black resets a computer
				// white to human.
				if (bielyHrac == 1) bielyHrac = 0;
				refreshCheckBox(bielyHrac, ciernyHrac);
			}
			
			// Same rectangle as the stamped button, 170x40 centred at (520, 370).
			if (jeCastouObdlznika(x, y, CHECKBOX_X + checkBox.getWidth()/2, CHECKBOX_Y + checkBox.getHeight() - 120, 170, 40))
				Mlyn.setHraci(bielyHrac, ciernyHrac);
		}
	}
}
