/*
 * Gives the German texts of the game's Preklad interface. Each method returns a fixed string or
 * builds a new array. MainWindow uses the title, menu and item texts, and IntroScreen uses the
 * player labels and start caption. The status messages join a colour word, chosen by the key
 * "biela" or "cierna", with a fixed phrase. The help and about arrays are printed by OPrograme one
 * element per line, 17 px apart.
 */
package sk.valmetor.opiela;

public class NemeckyPreklad implements Preklad {

	@Override
	public String s01NazovOkna() {
		return "Mühle";
	}

	@Override
	public String[] s02Menu() {
		// Order matches MainWindow's three menus: game, language, program. createMenuBar indexes
		// the first three elements.
		String[] menu = {"Neu Spiel", "Sprache", "Über das Programm"};
		return menu;
	}
	
	@Override
	public String[] s03MenuItem() {
		// Indexes matter to MainWindow.actionPerformed: 0 back to intro, 1-3 player pairs, 4 exit,
		// 5-8 languages, 9 help, 10 about. Language names stay in their own language.
		String[] item = {"Menu", "Mensch vs. Mensch", "Mensch vs. Computer", "Computer vs. Mensch", "Endspiel",
							 "Slovenčina", "English", "Deutsch", "Šariščina", "Hilfe", "Über das Programm"};
		return item;
	}

	@Override
	public String s04Clovek() {
		return "Mensch";
	}

	@Override
	public String s05Pocitac() {
		return "Computer";
	}

	@Override
	public String s06ZacatHru() {
		return "Spiel anfangen";
	}

	@Override
	public String s07BielyUpperCase() {
		// The upper-case colour forms are used only through farbaUpperCase in the winner message.
		return "WEIß";
	}

	@Override
	public String s08BielyLowerCase() {
		return "Weiß";
	}

	@Override
	public String s09CiernyUpperCase() {
		return "SCHWARZ";
	}

	@Override
	public String s10CiernyLowerCase() {
		return "Schwarz";
	}

	@Override
	public String s11Vyhral(String farbaHraca) {
		// For example, s11Vyhral("biela") gives "Spielende. WEIß siegte."
		return ("Spielende. " + farbaUpperCase(farbaHraca) + " siegte.");
	}

	@Override
	public String s12Poloz(String farbaHraca) {
		// For example, s12Poloz("cierna") gives "Schwarz: Setz einen Stein."
		return farbaLowerCase(farbaHraca) + ": Setz einen Stein.";
	}

	@Override
	public String s13Presun(String farbaHraca) {
		return farbaLowerCase(farbaHraca) + ": Beweg einen von deine Steine.";
	}

	@Override
	public String s14Mlyn(String farbaHraca) {
		return farbaLowerCase(farbaHraca) + ": Mühle, wähle 1 rot Stein aus, auszunehmen. (Bevorzuge zu wählen der, welcher nicht Teil der Mühle ist.)";
	}

	@Override
	public String[] s15Napoveda() {
		// OPrograme.napoveda prints element i at y = 25 + 17*i, so the 16 lines end at y 280.
		// Empty strings give blank spacer lines.
		String[] napoveda = {
		"Mühle, in der Schweiz auch Nünistei (=neun Steine) genannt, ist ein Brettspiel für zwei Spieler.",
		"Das Spielbrett besteht aus drei ineinander liegenden Quadraten mit Verbindungslinien in den Seitenmitten.",
		"Als Spielfiguren werden gewöhnlich neun schwarze und neun weiße runde, flache Spielsteine verwendet.",
		"",
		"Spielablauf",
		"Die Spieler setzen abwechselnd je einen Stein, insgesamt je neun, auf Kreuzungs- oder Eckpunkte des Brettes.",
		"Die Spielsteine werden gezogen, das heißt, pro Runde darf jeder Spieler einen Stein auf einen angrenzenden,",
		"freien Knotenpunkt bewegen. Kann ein Spieler keinen Stein bewegen, so hat er verloren.",
		"Drei Steine einer Farbe, die in einer Geraden auf Feldern nebeneinander liegen, nennt man eine „Mühle“.",
		"Wenn ein Spieler eine Mühle schließt, darf er einen beliebigen Stein des Gegners aus dem Spiel nehmen.",
		"",
		"Ziel des Spiels ist es, entweder durch das Bilden sogenannter Mühlen (jeweils drei eigene Steine in einer Reihe)",
		"so viele gegnerische Steine zu schlagen, dass der Gegner nur noch zwei Steine übrig behält,",
		"oder die auf dem Spielbrett verbliebenen gegnerischen Steine so zu blockieren, dass der Gegner nicht mehr ziehen kann.",
		"",
		"Quelle: http://de.wikipedia.org/wiki/Mühle_(Spiel)"
		};
		
		return napoveda;
	}

	@Override
	public String s16ZrusenieOkna() {
		return "Man kann in dem Spiel nach dem Klick in dem Fenster weitergehen.";
	}

	@Override
	public String[] s17OPrograme() {
		// Printed centred from y 325. The 11 lines end at 325 + 170 = 495, inside the 559-high
		// panel.
		String[] oPrograme = {
		"Dieser Applikation erstände als Project für Lehrfach PAZ1a",
		"(Programmierung, Algorithmen, Kompliziertheit)",
		"des Computer-Wissenschaft Instituts des Naturwissenschaftlich Fakultät UPJŠ",
		"und auch als ein Beitrag zum IHRA Wettbewerb (http://web.ics.valmetor.sk/ihra/).",
		"",
		"Es dauerte nicht passieren Korrekturlesen.",
		"",
		"Bilder: sxc.hu und eigentlichen",
		"",
		"© Peter Horvath",
		"Dezember 2013 - Januar 2014"
		};
		
		return oPrograme;
	}

	@Override
	public String s18NemozeZobrazit() {
		// Shown by IntroScreen.vypis when help or about is chosen before a game starts.
		return "Kann nicht darstellen, bis Sie Spiel nicht anfangen.";
	}
	
	@Override
	public String s19Cakajte() {
		return "Bitte, warten";
	}

	@Override
	public String farbaUpperCase(String farbaHraca) {
		// Calling equals on the literal means a null key does not throw. Any key other than the
		// two known ones returns null.
		if ("biela".equals(farbaHraca)) return s07BielyUpperCase();
		if ("cierna".equals(farbaHraca)) return s09CiernyUpperCase();
		return null;   // toto by sa nemalo stat
	}

	@Override
	public String farbaLowerCase(String farbaHraca) {
		if ("biela".equals(farbaHraca)) return s08BielyLowerCase();
		if ("cierna".equals(farbaHraca)) return s10CiernyLowerCase();
		return null;   // toto by sa nemalo stat
	}
}
