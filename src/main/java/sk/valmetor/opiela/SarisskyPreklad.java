/*
 * Supplies the program's texts in one language variant: window title, menus, player labels, turn
 * and mill prompts, help, and about page. Most methods return constants. The prompt methods insert
 * the player's colour name, which they get from farbaLowerCase or farbaUpperCase; these map
 * "biela" and "cierna" to the s07 to s10 texts.
 */
package sk.valmetor.opiela;

public class SarisskyPreklad implements Preklad {

	@Override
	public String s01NazovOkna() {
		return "Mľin";
	}

	@Override
	public String[] s02Menu() {
		// A new array is built on every call, so a caller that changes it does not affect later
		// calls.
		String[] menu = { "Nova hra", "Jazik", "O programe" };
		return menu;
	}

	@Override
	public String[] s03MenuItem() {
		// The items follow the same order as in SlovenskyPreklad, so the same index names the same
		// entry in either language.
		String[] item = { "Menu", "Človek vs. človek", "Človek vs. počitač",
				"Počitač vs. človek", "Koňec hri", "Slovenčina", "English",
				"Deutsch", "Šariščina", "Napoveda", "O programe" };
		return item;
	}

	@Override
	public String s04Clovek() {
		return "Človek";
	}

	@Override
	public String s05Pocitac() {
		return "Počitač";
	}

	@Override
	public String s06ZacatHru() {
		return "Začac hru";
	}

	@Override
	public String s07BielyUpperCase() {
		return "BILI";
	}

	@Override
	public String s08BielyLowerCase() {
		return "Bili";
	}

	@Override
	public String s09CiernyUpperCase() {
		return "ČARNI";
	}

	@Override
	public String s10CiernyLowerCase() {
		return "Čarni";
	}

	@Override
	public String s11Vyhral(String farbaHraca) {
		// The colour appears upper-case here; for example, "biela" puts the s07 text into the
		// sentence.
		return "Koňec hri. Vihral " + farbaUpperCase(farbaHraca) + ".";
	}

	@Override
	public String s12Poloz(String farbaHraca) {
		// For any colour other than "biela" or "cierna", farbaLowerCase returns null, and string
		// concatenation then inserts the text "null".
		return farbaLowerCase(farbaHraca) + ": Poluź kamiň.";
	}

	@Override
	public String s13Presun(String farbaHraca) {
		return farbaLowerCase(farbaHraca) + ": Presuň jeden zos svojich kameňoch.";
	}

	@Override
	public String s14Mlyn(String farbaHraca) {
		return farbaLowerCase(farbaHraca)
				+ ": Nastal mľin. Viber 1 zos superovich kameňoch na odstraňeňe. (Prednostňe viber ten, chtori neni sučasc mľinu.)";
	}

	@Override
	public String[] s15Napoveda() {
		// Each element is one line of the help text; empty strings stand between its sections.
		String[] napoveda = {
				"Mľin je tradična abstraktna deskova hra pre dvoch hračoch,",
				"pochadzajuca pravďepodobňe zos Starovekeho Egypta a ňeskorši preslavena i vof Starovekim Rime.",
				"Hra je znama i pod nazvami Nine Men's Morris, Nine Man Morris, Mill, Mills, Merels, Merelles, a Merrills",
				"(chtore pochadzaju zos angľičťini).", "", "Pravidla",
				"Vof sučasnosci najrozšireňejšim a najznamejšim variance obsahuje hraca deska 24 prjesečňikoch,",
				"po chtorich śe pohibuju hrace kameňe.",
				"Každi hrač ma g dispoziciji 9 hracich kameňoch svojej farbi (zvičajňe bile a čarne).",
				"", "Rozmjestňeňe kameňoch",
				"Hra začina na praźnej hracej deske.",
				"Na začatku hri obidvojo hrači strjedavo ukladaju svojo kameňe na hracu desku.",
				"Vof pripadze že śe dachtoremu zos hračoch podari položic tri kameňe svojej farbi vedľa sebe, vzňikňe tzv. \"mľin\",",
				"a može odebrac zos hracej deski jeden zos superovich kameňoch.",
				"Zos odebratima kameňami śe už ňeśmi hrac.",
				"Po rozmjestňeňu šickich kameňoch na hracu desku, možu hrači ňimi posuvac.",
				"", "Presuvaňe kameňoch",
				"Hrači strjedavo vikonavaju jednotľive ťahi hri.",
				"Vof každim ťahu može hrač presunuc jeden hraci kamiň svojej farbi po čare na vedľajšu voľnu poziciju.",
				"Rovnako jak pri rozmjestňovaňu kameňoch na začatku hri, hrač chtoremu śe podari vitvoric mľin,",
				"može odebrac jeden zos superovich kameňoch zos hracej deski.", "", "Cjeľ hri",
				"Cjeľom hri je, rovnako jak vof dame, odstraňic šicke superove kameňe, abo mu zabraňic vof daľšich ťahoch.",
				"Kedz hrač nemože presunuc žadni svuj kamiň, prehrava hru.",
				"Kedz dachtoremu hračovi zostaňu na hracej deske ľem dva kameňe,",
				"nemože už superovi odebrac žadni kamiň a hra konči prehrou teho hrača.",
				"",
				"preložene podľa: http://sk.wikipedia.org/wiki/Mlyn_(hra)" };

		return napoveda;
	}

	@Override
	public String s16ZrusenieOkna() {
		return "Vof hre možece pokračovac po kľiknucu do plochi.";
	}

	@Override
	public String[] s17OPrograme() {
		// One element per line of the about text, with empty strings used as spacer lines.
		String[] oPrograme = { "Tota apľikacija bula zrobena jak projekt zos predmetu PAZ1a",
				"(Programovaňe, algoritmi, zložitosc)",
				"Ustavu Informatiki Prirodoveďeckej Fakulti UPJŠ",
				"a tiž jak prispevek do suťaži IHRA (http://web.ics.valmetor.sk/ihra/).",
				"", "Ňeprešlo jazikovu korekturu.", "",
				"Obrazki: sxc.hu a vlasne", "", "© Ján Kováč",
				"december 2013 - januar 2014" };
		return oPrograme;
	}

	@Override
	public String s18NemozeZobrazit() {
		return "Ňeňi možne zobraźic, pokim ňezačňece bavic hru.";
	}

	@Override
	public String s19Cakajte() {
		return "Prośim, čekajce.";
	}

	@Override
	public String farbaUpperCase(String farbaHraca) {
		// Calling equals on the literal lets a null colour fall through to the null return instead
		// of throwing.
		if ("biela".equals(farbaHraca))
			return s07BielyUpperCase();
		if ("cierna".equals(farbaHraca))
			return s09CiernyUpperCase();
		return null;
	}

	/**
	 * Same mapping as farbaUpperCase, but it returns the s08 and s10 forms used at the start of
	 * the prompts.
	 */
	@Override
	public String farbaLowerCase(String farbaHraca) {
		if ("biela".equals(farbaHraca))
			return s08BielyLowerCase();
		if ("cierna".equals(farbaHraca))
			return s10CiernyLowerCase();
		return null;
	}
}
