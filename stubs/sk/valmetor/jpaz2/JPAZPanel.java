/*
 * Stand-in for the JPAZ2 turtle-graphics framework, written for Mlyn from the way its code calls it:
 * only the members that Mlyn uses, drawn with Swing and Java2D.
 */
package sk.valmetor.jpaz2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The Swing component that shows a pane and passes the mouse into it.
 */
public class JPAZPanel extends JPanel {
	private Pane pane;
	private Pane fadingPane;
	private long fadeStart;
	private long fadeDuration;
	private final Timer fadeTimer = new Timer(20, e -> repaint());

	public JPAZPanel(Pane pane) {
		bind(pane);
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				JPAZPanel.this.pane.mouseEvent(e.getX(), e.getY(), e);
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				JPAZPanel.this.pane.mouseEvent(e.getX(), e.getY(), e);
			}

			@Override
			public void mouseMoved(MouseEvent e) {
				boolean canClick = JPAZPanel.this.pane.canClick(e.getX(), e.getY());
				setCursor(Cursor.getPredefinedCursor(canClick ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public Pane getPane() {
		return pane;
	}

	/**
	 * Shows another pane at once; the painting passes to it with the effect, over the given milliseconds.
	 */
	public void rebindWithEffect(Pane pane, TransitionEffect effect, long duration) {
		fadingPane = this.pane;
		fadeStart = System.currentTimeMillis();
		fadeDuration = duration;
		fadeTimer.start();
		bind(pane);
	}

	private void bind(Pane pane) {
		if (this.pane != null)
			this.pane.setPanel(null);
		this.pane = pane;
		pane.setPanel(this);
		setPreferredSize(new Dimension(pane.getWidth(), pane.getHeight()));
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		double progress = fadingPane == null ? 1 : (System.currentTimeMillis() - fadeStart) / (double) fadeDuration;
		if (progress >= 1) {
			fadingPane = null;
			fadeTimer.stop();
			pane.paint((Graphics2D) g);
			return;
		}
		// the old pane fades to white over the first half, the new one comes out of white over the second
		(progress < 0.5 ? fadingPane : pane).paint((Graphics2D) g);
		g.setColor(new Color(1f, 1f, 1f, (float) (1 - Math.abs(1 - 2 * progress))));
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
