/*
 * Stand-in for the JPAZ2 turtle-graphics framework, written for Mlyn from the way its code calls it:
 * only the members that Mlyn uses, drawn with Swing and Java2D.
 */
package sk.valmetor.jpaz2;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * A drawing area: a background, what its turtles drew, its visible turtles and its child panes, in that order.
 */
public class Pane {
	private Pane parent;
	private JPAZPanel panel;
	private int x;
	private int y;
	private BufferedImage canvas;
	private final List<Turtle> turtles = new ArrayList<Turtle>();
	private final List<Pane> children = new ArrayList<Pane>();
	private int borderWidth = 1;
	private Color backgroundColor = Color.white;
	private boolean transparentBackground;
	private boolean mouseTransparent;
	private double transparency;
	private Timer timer;

	public Pane() {
		this(300, 300);
	}

	public Pane(int width, int height) {
		canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}

	public void add(Turtle turtle) {
		if (turtle.getPane() != null)
			turtle.getPane().remove(turtle);
		turtles.add(turtle);
		turtle.setPane(this);
		changed();
	}

	public void remove(Turtle turtle) {
		if (turtles.remove(turtle)) {
			turtle.setPane(null);
			changed();
		}
	}

	public void add(Pane pane) {
		if (pane.parent != null)
			pane.parent.remove(pane);
		children.add(pane);
		pane.parent = this;
		changed();
	}

	public void remove(Pane pane) {
		if (children.remove(pane)) {
			pane.parent = null;
			changed();
		}
	}

	/**
	 * Wipes what the turtles drew; turtles and child panes stay.
	 */
	public void clear() {
		canvas = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
		changed();
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		changed();
	}

	public int getWidth() {
		return canvas.getWidth();
	}

	public int getHeight() {
		return canvas.getHeight();
	}

	public void resize(int width, int height) {
		BufferedImage old = canvas;
		canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = canvas.createGraphics();
		g.drawImage(old, 0, 0, null);
		g.dispose();
		changed();
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		changed();
	}

	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
		changed();
	}

	public void setTransparentBackground(boolean transparentBackground) {
		this.transparentBackground = transparentBackground;
		changed();
	}

	/**
	 * @param transparency 0.0 opaque, 1.0 invisible (an invisible pane takes no mouse events)
	 */
	public void setTransparency(double transparency) {
		this.transparency = transparency;
		changed();
	}

	public void setMouseTransparent(boolean mouseTransparent) {
		this.mouseTransparent = mouseTransparent;
	}

	public void bringToFront(Pane child) {
		if (children.remove(child))
			children.add(child);
		changed();
	}

	public void bringToBack(Pane child) {
		if (children.remove(child))
			children.add(0, child);
		changed();
	}

	/**
	 * Calls onTick every period milliseconds on the Swing thread.
	 */
	public void setTickPeriod(long period) {
		if (timer == null)
			timer = new Timer((int) period, e -> onTick());
		timer.setDelay((int) period);
		timer.start();
	}

	protected void onTick() {
	}

	protected boolean onCanClick(int x, int y) {
		return false;
	}

	protected void onMousePressed(int x, int y, MouseEvent detail) {
	}

	protected void onMouseClicked(int x, int y, MouseEvent detail) {
	}

	Graphics2D canvasGraphics() {
		Graphics2D g = canvas.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		return g;
	}

	void setPanel(JPAZPanel panel) {
		this.panel = panel;
	}

	void changed() {
		if (parent != null)
			parent.changed();
		else if (panel != null)
			panel.repaint();
	}

	void paint(Graphics2D g) {
		Graphics2D g2 = (Graphics2D) g.create();
		Composite composite = g2.getComposite();
		float alpha = composite instanceof AlphaComposite ? ((AlphaComposite) composite).getAlpha() : 1f;
		g2.setComposite(AlphaComposite.SrcOver.derive(alpha * (float) (1 - transparency)));
		g2.clipRect(0, 0, getWidth(), getHeight());
		if (!transparentBackground) {
			g2.setColor(backgroundColor);
			g2.fillRect(0, 0, getWidth(), getHeight());
		}
		g2.drawImage(canvas, 0, 0, null);
		for (Turtle turtle : turtles)
			turtle.paint(g2);
		for (Pane child : children) {
			if (child.transparency < 1) {
				Graphics2D childGraphics = (Graphics2D) g2.create();
				childGraphics.translate(child.x, child.y);
				child.paint(childGraphics);
				childGraphics.dispose();
			}
		}
		if (borderWidth > 0) {
			g2.setColor(Color.black);
			g2.setStroke(new BasicStroke(borderWidth));
			g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		}
		g2.dispose();
	}

	/**
	 * The topmost child under the point that is shown and takes the mouse, or null.
	 */
	private Pane childAt(int x, int y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Pane child = children.get(i);
			if (child.transparency < 1 && !child.mouseTransparent && x >= child.x && y >= child.y
					&& x < child.x + child.getWidth() && y < child.y + child.getHeight())
				return child;
		}
		return null;
	}

	boolean canClick(int x, int y) {
		Pane child = childAt(x, y);
		return child != null && child.canClick(x - child.x, y - child.y) || onCanClick(x, y);
	}

	/**
	 * Hands a mouse event to the child under it first, then to this pane, each in its own coordinates.
	 */
	void mouseEvent(int x, int y, MouseEvent e) {
		Pane child = childAt(x, y);
		if (child != null)
			child.mouseEvent(x - child.x, y - child.y, e);
		if (e.getID() == MouseEvent.MOUSE_PRESSED)
			onMousePressed(x, y, e);
		if (e.getID() == MouseEvent.MOUSE_CLICKED)
			onMouseClicked(x, y, e);
	}
}
