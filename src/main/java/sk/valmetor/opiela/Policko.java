/*
 * One board point: its drawing coordinates, its row and column, the neighbour indices a stone may
 * move to, and the stone on it, where null means the point is empty.
 */
package sk.valmetor.opiela;

import java.util.List;

public class Policko {
	private int x;
	private int y;
	private int riadok;
	private int stlpec;
	private List<Integer> kam;

	private Kamen kamen;

	public Policko(int x, int y, int riadok, int stlpec, List<Integer> kam) {
		this.x = x;
		this.y = y;
		this.riadok = riadok;
		this.stlpec = stlpec;
		this.kam = kam;
		kamen = null;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getRiadok() {
		return riadok;
	}

	public int getStlpec() {
		return stlpec;
	}

	public List<Integer> getKam() {
		return kam;
	}

	public Kamen getKamen() {
		return kamen;
	}

	public void setKamen(Kamen kamen) {
		this.kamen = kamen;
	}

	/**
	 * Turns the stone's class into "biela" or "cierna", the strings the Preklad colour methods
	 * compare; returns null for an empty point.
	 */
	public String getFarbaKamena() {
		if (kamen instanceof BielyKamen)
			return "biela";
		if (kamen instanceof CiernyKamen)
			return "cierna";
		return null;
	}

}
