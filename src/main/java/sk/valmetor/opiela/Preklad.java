/*
 * Declares every text the program shows, so one implementation per language can be swapped in. The
 * colour methods turn the internal "biela"/"cierna" strings into displayed names, and the s11 to
 * s14 prompts embed those names.
 */
package sk.valmetor.opiela;

public interface Preklad {

	String s01NazovOkna();

	String[] s02Menu();

	String[] s03MenuItem();

	String s04Clovek();

	String s05Pocitac();

	String s06ZacatHru();

	String s07BielyUpperCase();

	String s08BielyLowerCase();

	String s09CiernyUpperCase();

	String s10CiernyLowerCase();

	String s11Vyhral(String farbaHraca);

	String s12Poloz(String farbaHraca);

	String s13Presun(String farbaHraca);

	String s14Mlyn(String farbaHraca);

	String[] s15Napoveda();

	String s16ZrusenieOkna();

	String[] s17OPrograme();

	String s18NemozeZobrazit();

	String s19Cakajte();

	String farbaUpperCase(String farbaHraca);

	String farbaLowerCase(String farbaHraca);
}
