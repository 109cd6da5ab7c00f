/*
 * Creates a black piece from a two-view image and shows its first view, index 0.
 */
package sk.valmetor.opiela;

import sk.upjs.jpaz2.ImageShape;

public class CiernyKamen extends Kamen
	{
	public CiernyKamen()
		{
		ImageShape.Builder builder=new ImageShape.Builder("image", "ciernyKamen.png");
		builder.setViewCount(2);
		setShape(builder.createShape());
		setViewIndex(0);
		}
	}
