/*
 * Stand-in for the JPAZ2 turtle-graphics framework, written for Mlyn from the way its code calls it:
 * only the members that Mlyn uses, drawn with Swing and Java2D.
 */
package sk.valmetor.jpaz2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * A turtle draws into the pane it is in. Direction 0 points up, 90 to the right; text runs along the
 * direction and shapes are turned by it. A visible turtle with a shape shows it at its position.
 */
public class Turtle {
	private Pane pane;
	private double x;
	private double y;
	private double direction;
	private boolean penDown = true;
	private boolean visible = true;
	private double penWidth = 1;
	private Color penColor = Color.black;
	private Color fillColor = Color.black;
	private Font font = new Font(Font.DIALOG, Font.PLAIN, 12);
	private ImageShape shape;
	private int viewIndex;

	Pane getPane() {
		return pane;
	}

	void setPane(Pane pane) {
		this.pane = pane;
	}

	public void setPosition(double x, double y) {
		this.x = x;
		this.y = y;
		changed();
	}

	/**
	 * Moves to the point, drawing a line while the pen is down.
	 */
	public void moveTo(double x, double y) {
		if (penDown && pane != null) {
			Graphics2D g = pane.canvasGraphics();
			g.setColor(penColor);
			g.setStroke(new BasicStroke((float) penWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
			g.draw(new Line2D.Double(this.x, this.y, x, y));
			g.dispose();
		}
		setPosition(x, y);
	}

	public void center() {
		if (pane != null)
			setPosition(pane.getWidth() / 2.0, pane.getHeight() / 2.0);
	}

	public void penUp() {
		penDown = false;
	}

	public void setPenWidth(double penWidth) {
		this.penWidth = penWidth;
	}

	public void setPenColor(Color penColor) {
		this.penColor = penColor;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void turn(double angle) {
		setDirection(direction + angle);
	}

	public void setDirection(double direction) {
		this.direction = direction;
		changed();
	}

	/**
	 * Prints the text along the direction, its baseline starting at the turtle.
	 */
	public void print(String text) {
		print(text, false);
	}

	/**
	 * Prints the text along the direction, centred on the turtle both ways.
	 */
	public void printCenter(String text) {
		print(text, true);
	}

	private void print(String text, boolean centered) {
		if (pane == null)
			return;
		Graphics2D g = pane.canvasGraphics();
		g.translate(x, y);
		g.rotate(Math.toRadians(direction - 90));
		g.setColor(penColor);
		g.setFont(font);
		FontMetrics metrics = g.getFontMetrics();
		if (centered)
			g.drawString(text, -metrics.stringWidth(text) / 2f, (metrics.getAscent() - metrics.getDescent()) / 2f);
		else
			g.drawString(text, 0, 0);
		g.dispose();
		pane.changed();
	}

	/**
	 * Draws a filled circle of the given radius in the fill colour.
	 */
	public void dot(double radius) {
		if (pane == null)
			return;
		Graphics2D g = pane.canvasGraphics();
		g.setColor(fillColor);
		g.fill(new Ellipse2D.Double(x - radius, y - radius, 2 * radius, 2 * radius));
		g.dispose();
		pane.changed();
	}

	/**
	 * Draws the shape into the pane where the turtle stands.
	 */
	public void stamp() {
		if (pane == null || shape == null)
			return;
		Graphics2D g = pane.canvasGraphics();
		shape.paint(g, x, y, direction, viewIndex);
		g.dispose();
		pane.changed();
	}

	public void setShape(ImageShape shape) {
		this.shape = shape;
		changed();
	}

	public void setViewIndex(int viewIndex) {
		this.viewIndex = viewIndex;
		changed();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		changed();
	}

	void paint(Graphics2D g) {
		if (visible && shape != null)
			shape.paint(g, x, y, direction, viewIndex);
	}

	private void changed() {
		if (pane != null)
			pane.changed();
	}
}
