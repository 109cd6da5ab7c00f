package sk.valmetor.opiela;

import java.awt.Color;
import java.awt.Font;

import sk.upjs.jpaz2.ImageShape;
import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

/**
 * OPrograme je objekt typu Pane. Zobrazi sa na ploche GameScreenu a potom sa v nom zobrazia informacie
 * "o programe" alebo jeho "napoveda" - pravidla hry.
 */
public class OPrograme extends Pane {
	/**
	 * This turtle is hidden and has its pen up, so it only prints and stamps without drawing
	 * lines.
	 */
	private Turtle pisar = new Turtle();
	
	public OPrograme() {
		setBorderWidth(0);
		setBackgroundColor(new Color(255, 255, 185));
		// The pane takes mouse events itself, so clicks are not passed to the board beneath.
		setMouseTransparent(false);
		// The pane starts fully transparent. Setting 0.0 shows it and schovaj hides it again.
		setTransparency(1.0);
		// Heading 90 is kept for printing text, as in IntroScreen.
		pisar.turn(90);
		pisar.setVisible(false);
		pisar.penUp();
		pisar.setPenColor(Color.darkGray);
		pisar.setFont(new Font("Trebuchet MS", Font.BOLD, 13));		
		
		add(pisar);
	}
	
	public void napoveda() {
		clear();
		resize(800, 559);
		setPosition(0, 0);    // default
		
		// vytlacim napovedu
		int riadky = 0;
		for (String riadok : Mlyn.getPreklad().s15Napoveda()) {
			pisar.setPosition(10, 25 + 17*riadky);
			pisar.print(riadok);
			riadky++;
		}
		setTransparency(0.0);
	}
	
	public void oPrograme () {
		clear();
		// 560 wide at x = 120 leaves 120 on each side of the 800 wide screen. x = 280 is the
		// middle of the pane.
		resize(560, 559);
		setPosition(120, 0);
		
		// vytlacim logo UPJS
		pisar.setShape(new ImageShape("image", "logoupjs.png"));
		pisar.setPosition(280, 160);
		// The logo is stamped at heading 0, then the turtle turns back to 90 for the text.
		pisar.turn(-90);
		pisar.stamp();
		pisar.turn(90);
		
		// vytlacim ostatne riadky
		int riadky = 0;
		for (String riadok : Mlyn.getPreklad().s17OPrograme()) {
			pisar.setPosition(280, 325 + 17*riadky);
			pisar.printCenter(riadok);
			riadky++;
		}
		
		setTransparency(0.0);
	}
	
	public void schovaj() {
		setTransparency(1.0);
	}
	
}
