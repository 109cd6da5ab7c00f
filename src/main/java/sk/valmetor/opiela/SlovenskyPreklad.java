/*
 * Supplies the same set of texts as SarisskyPreklad in a second language, in the same array orders
 * and with the same colour mapping. The prompt methods s11 to s14 build their sentences around the
 * colour name from farbaUpperCase or farbaLowerCase, and every other method returns a fixed string
 * or a freshly built array.
 */
package sk.valmetor.opiela;

public class SlovenskyPreklad implements Preklad {

	@Override
	public String s01NazovOkna() {
		return "Mlyn";
	}

	@Override
	public String[] s02Menu() {
		// A fresh array on each call, so callers may change it without affecting later results.
		String[] menu = { "Nová hra", "Jazyk", "O programe" };
		return menu;
	}

	@Override
	public String[] s03MenuItem() {
		// The order matches SarisskyPreklad, so the same index picks the same entry whatever the
		// language.
		String[] item = { "Menu", "Človek vs. človek", "Človek vs. počítač",
				"Počítač vs. človek", "Koniec hry", "Slovenčina", "English",
				"Deutsch", "Šariščina", "Nápoveda", "O programe" };
		return item;
	}

	@Override
	public String s04Clovek() {
		return "Človek";
	}

	@Override
	public String s05Pocitac() {
		return "Počítač";
	}

	@Override
	public String s06ZacatHru() {
		return "Začať hru";
	}

	@Override
	public String s07BielyUpperCase() {
		return "BIELY";
	}

	@Override
	public String s08BielyLowerCase() {
		return "Biely";
	}

	@Override
	public String s09CiernyUpperCase() {
		return "ČIERNY";
	}

	@Override
	public String s10CiernyLowerCase() {
		return "Čierny";
	}

	@Override
	public String s11Vyhral(String farbaHraca) {
		// An unknown colour string gives null from farbaUpperCase, which concatenation shows as
		// "null".
		return "Koniec hry. Vyhral " + farbaUpperCase(farbaHraca) + ".";
	}

	@Override
	public String s12Poloz(String farbaHraca) {
		// The colour name comes first, from farbaLowerCase; for example, "cierna" gives the s10
		// text before the colon.
		return farbaLowerCase(farbaHraca) + ": Polož kameň.";
	}

	@Override
	public String s13Presun(String farbaHraca) {
		return farbaLowerCase(farbaHraca) + ": Presuň jeden zo svojich kameňov.";
	}

	@Override
	public String s14Mlyn(String farbaHraca) {
		return farbaLowerCase(farbaHraca)
				+ ": Nastal mlyn. Vyber 1 zo súperových kameňov na odstránenie. (Prednostne vyber ten, ktorý nie je súčasťou mlynu.)";
	}

	@Override
	public String[] s15Napoveda() {
		// One line of help text per element; empty strings separate the sections.
		String[] napoveda = {
				"Mlyn je tradičná abstraktná dosková hra pre dvoch hráčov,",
				"pochádzajúca pravdepodobne zo Starovekého Egypta a neskôr preslávená aj v Starovekom Ríme.",
				"Hra je známa aj pod názvami Nine Men's Morris, Nine Man Morris, Mill, Mills, Merels, Merelles, a Merrills",
				"(ktoré pochádzajú z angličtiny).", "", "Pravidlá",
				"V súčasnosti najrozšírenejšom a najznámejšom variante obsahuje hracia doska 24 priesečníkov,",
				"po ktorých sa pohybujú hracie kamene.",
				"Každý hráč má k dispozícii 9 hracích kameňov svojej farby (obvykle biele a čierne).",
				"", "Rozmiestnenie kameňov", "Hra začína na prázdnej hracej doske.",
				"Na začiatku hry obaja hráči striedavo umiestňujú svoje kamene na hraciu dosku.",
				"V prípade ak sa niektorému z hráčov podarí umiestniť tri kamene svojej farby vedľa seba, vznikne tzv. \"mlyn\",",
				"a môže odobrať z hracej dosky jeden zo súperových kameňov.",
				"S odobratými kameňmi sa už nesmie hrať.",
				"Po rozmiestnení všetkých kameňov na hraciu dosku, môžu hráči nimi posúvať.",
				"", "Presúvanie kameňov", "Hráči striedavo vykonávajú jednotlivé ťahy hry.",
				"V každom ťahu môže hráč presunúť jeden hrací kameň svojej farby po čiare na vedľajšiu voľnú pozíciu.",
				"Rovnako ako pri rozmiestňovaní kameňov na začiatku hry, hráč ktorému sa podarí vytvoriť mlyn,",
				"môže odobrať jeden zo súperových kameňov z hracej dosky.", "", "Cieľ hry",
				"Cieľom hry je, rovnako ako v dáme, odstrániť všetky súperove kamene, alebo mu zabrániť v ďalších ťahoch.",
				"Ak hráč nemôže presunúť žiadny svoj kameň, prehráva hru.",
				"Ak niektorému hráčovi zostanú na hracej doske len dva kamene,",
				"nemôže už súperovi odobrať žiadny kameň a hra končí prehrou tohto hráča.",
				"",
				"zdroj: http://sk.wikipedia.org/wiki/Mlyn_(hra)" };

		return napoveda;
	}

	@Override
	public String s16ZrusenieOkna() {
		return "V hre môžete pokračovať po kliknutí do plochy.";
	}

	@Override
	public String[] s17OPrograme() {
		// One line of the about text per element, with empty strings as spacers.
		String[] oPrograme = { "Táto aplikácia vznikla ako projekt z predmetu PAZ1a",
				"(Programovanie, algoritmy, zložitosť)",
				"Ústavu Informatiky Prírodovedeckej Fakulty UPJŠ",
				"a tiež ako príspevok do súťaže IHRA (http://web.ics.valmetor.sk/ihra/).",
				"", "Neprešlo jazykovou korektúrou.", "",
				"Obrázky: sxc.hu a vlastné", "", "© Ján Kováč",
				"december 2013 - január 2014" };

		return oPrograme;
	}

	@Override
	public String s18NemozeZobrazit() {
		return "Nie je možné zobraziť, pokiaľ nezačnete hrať hru.";
	}

	@Override
	public String s19Cakajte() {
		return "Prosím, čakajte.";
	}

	@Override
	public String farbaUpperCase(String farbaHraca) {
		// The literal is the receiver of equals, so a null argument returns null rather than
		// throwing.
		if ("biela".equals(farbaHraca))
			return s07BielyUpperCase();
		if ("cierna".equals(farbaHraca))
			return s09CiernyUpperCase();
		return null;
	}

	@Override
	public String farbaLowerCase(String farbaHraca) {
		if ("biela".equals(farbaHraca))
			return s08BielyLowerCase();
		if ("cierna".equals(farbaHraca))
			return s10CiernyLowerCase();
		return null;
	}

}
