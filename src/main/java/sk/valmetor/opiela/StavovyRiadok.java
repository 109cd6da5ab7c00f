/*
 * An 800 by 25 pixel status bar that shows one message at a time, written by a hidden turtle with
 * its pen up. vypis clears the pane first, so each message replaces the previous one.
 */
package sk.valmetor.opiela;

import java.awt.Color;
import java.awt.Font;

import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

public class StavovyRiadok extends Pane {

	private Turtle pisar;

	public StavovyRiadok() {
		super(800, 25);
		setBorderWidth(0);
		setBackgroundColor(new Color(255, 255, 185));
		pripravPisara();
	}

	private void pripravPisara() {
		pisar = new Turtle();
		pisar.setVisible(false);
		pisar.penUp();
		pisar.setPenColor(Color.darkGray);
		pisar.setFont(new Font("Trebuchet MS", Font.BOLD, 13));
		add(pisar);
		pisar.setDirection(90);
		pisar.setPosition(5, 18);
	}

	public void vypis(String hlaska) {
		clear();
		pisar.print(hlaska);

	}

}
