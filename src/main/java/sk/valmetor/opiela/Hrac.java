/*
 * Player contract: one tah acts unprompted, the other answers a clicked point.
 */
package sk.valmetor.opiela;

public abstract class Hrac
	{
	public abstract void tah(HraciaPlocha hraciaPlocha);

	public abstract void tah(HraciaPlocha hraciaPlocha, Policko policko);
	}
