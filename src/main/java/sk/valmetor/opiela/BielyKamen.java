/*
 * Creates a white piece from a two-view image, starting on view 0.
 */
package sk.valmetor.opiela;

import sk.upjs.jpaz2.ImageShape;

public class BielyKamen extends Kamen
	{
	public BielyKamen()
		{
		ImageShape.Builder builder=new ImageShape.Builder("image", "bielyKamen.png");
		builder.setViewCount(2);
		setShape(builder.createShape());
		setViewIndex(0);
		}
	}
