package sk.valmetor.opiela;

import sk.upjs.jpaz2.Turtle;

/**
 * Zakladna trieda kamena, ktora rozsiruje Turtle o len malu funkcionalitu navyse
 */
public abstract class Kamen extends Turtle {

	/**
	 * Oznaci kamen farebne - prepne na druhy pohlad
	 */
	public void oznac(){
		// View 1 is the marked look, so the stone's shape needs at least two views.
		setViewIndex(1);
	}
	
	/**
	 * Odokinie oznacenie kamena - prepne na prvy pohlad
	 */
	public void odznac(){
		setViewIndex(0);
	}
}
