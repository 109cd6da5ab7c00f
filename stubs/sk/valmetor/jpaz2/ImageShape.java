/*
 * Stand-in for the JPAZ2 turtle-graphics framework, written for Mlyn from the way its code calls it:
 * only the members that Mlyn uses, drawn with Swing and Java2D.
 */
package sk.valmetor.jpaz2;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * A turtle's shape: an image from a folder on the classpath, holding its views side by side.
 */
public class ImageShape {
	private final BufferedImage image;
	private final int viewCount;

	public ImageShape(String folder, String file) {
		this(folder, file, 1);
	}

	private ImageShape(String folder, String file, int viewCount) {
		try {
			this.image = ImageIO.read(ImageShape.class.getResource("/" + folder + "/" + file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		this.viewCount = viewCount;
	}

	/**
	 * Draws the view centred on the point, turned by the direction.
	 */
	void paint(Graphics2D g, double x, double y, double direction, int viewIndex) {
		int width = image.getWidth() / viewCount;
		int height = image.getHeight();
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(x, y);
		g2.rotate(Math.toRadians(direction));
		g2.drawImage(image, -width / 2, -height / 2, width - width / 2, height - height / 2,
				viewIndex * width, 0, (viewIndex + 1) * width, height, null);
		g2.dispose();
	}

	public static class Builder {
		private final String folder;
		private final String file;
		private int viewCount = 1;

		public Builder(String folder, String file) {
			this.folder = folder;
			this.file = file;
		}

		public void setViewCount(int viewCount) {
			this.viewCount = viewCount;
		}

		public ImageShape createShape() {
			return new ImageShape(folder, file, viewCount);
		}
	}
}
