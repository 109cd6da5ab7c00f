/*
 * Stand-in for the JPAZ2 turtle-graphics framework, written for Mlyn from the way its code calls it:
 * only the members that Mlyn uses, drawn with Swing and Java2D.
 */
package sk.valmetor.jpaz2;

/**
 * How a JPAZPanel passes from one pane to another.
 */
public enum TransitionEffect {
	/** the old pane fades out to white, then the new one fades in */
	FADE_OUT_WHITE_FADE_IN
}
