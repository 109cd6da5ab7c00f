/*
 * Plays whole games in the real window by clicking board fields by index and choosing New Game
 * menu items. Each step is checked against the stone colours, the count of stones still to be
 * placed, the selected field, sampled pixels and the status line. Fixed 18-click sequences place
 * stones alternately, white first, to reach the moving phase with a chosen blocked position. The
 * last two tests skip the window: they build a ZoznamPolicok from a 24-character pattern to check
 * mill detection and field quality directly.
 */
package sk.valmetor.opiela;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/**
 * Hra od polozenia po koniec (ulohy 4 a 11-15) a pravidla, na ktorych stoji.
 */
class HraTest extends OknoMlyna {
	/** 18 kamenov bez mlyna, biely a cierny striedavo; potom presuva biely */
	private static final int[] BEZ_MLYNA = { 1, 0, 2, 4, 10, 5, 11, 9, 13, 12, 17, 14, 18, 15, 20, 16, 21, 19 };
	/** 18 kamenov bez mlyna, po ktorych nema ziadny biely kamen kam ist */
	private static final int[] BIELY_ZABLOKOVANY = { 0, 1, 2, 3, 4, 6, 5, 10, 7, 12, 8, 15, 9, 20, 13, 21, 14, 23 };
	/** 18 kamenov bez mlyna, posledny cierny zablokuje vsetky cierne kamene; biely, ktory ide na tah, sa pohnut moze */
	private static final int[] CIERNY_ZABLOKOVANY = { 14, 22, 0, 2, 18, 20, 21, 23, 4, 17, 16, 19, 15, 12, 8, 5, 13, 1 };
	/** posledny cierny kamen uzavrie mlyn 16 19 22, vsetky biele kamene su zablokovane */
	private static final int[] MLYN_PRI_ZABLOKOVANOM_BIELOM = { 7, 2, 8, 4, 11, 6, 12, 10, 14, 13, 15, 16, 18, 17, 20, 19, 23, 22 };
	/**
	 * Compared with pixels masked by 0xffffff, so the alpha byte of getRGB does not matter.
	 */
	private static final int CERVENA = 0xff0000;   // oznaceny kamen

	@Test
	void tlacidloZacneHru() throws Throwable {
		naVlakneSwingu(() -> {
			zacniHru();
			assertInstanceOf(GameScreen.class, panel.getPane());
			assertEquals(18, hra().getPocetKamenov());
			for (Policko policko : plocha().getPolicka().getPolicka())
				assertNull(policko.getKamen());
			ukazuje("Biely: Polož kameň.");
		});
	}

	@Test
	void klikNaVolnePolickoPolozKamen() throws Throwable {
		naVlakneSwingu(() -> {
			zacniHru();
			klikni(0);
			assertEquals("biela", farba(0));
			assertEquals(17, hra().getPocetKamenov());
			ukazuje("Čierny: Polož kameň.");
			// Clicking an occupied field changes neither the stone nor the count, and black is
			// still the one to place next.
			klikni(0);   // obsadene policko
			assertEquals("biela", farba(0));
			assertEquals(17, hra().getPocetKamenov());
			klikni(9);
			assertEquals("cierna", farba(9));
			ukazuje("Biely: Polož kameň.");
		});
	}

	@Test
	void mlynOdstraniSuperovKamenNieZMlynaAkSuIneMimo() throws Throwable {
		naVlakneSwingu(() -> {
			zacniHru();
			// Clicks alternate white, black: white 0, 1, 5 and black 9, 10, 11, so black closes
			// the mill and must remove a stone.
			klikni(0, 9, 1, 10, 5, 11);   // cierny mlyn 9 10 11
			ukazuje(Mlyn.getPreklad().s14Mlyn("cierna"));
			klikni(6, 10);   // prazdne policko ani vlastny kamen sa neodstrania
			assertNull(farba(6));
			assertEquals("cierna", farba(10));
			klikni(5);
			assertNull(farba(5));
			// White 20, black 23, white 2 gives white the mill 0 1 2; black's 9 stays because 23
			// is outside any mill.
			klikni(20, 23, 2);   // biely mlyn 0 1 2, cierny ma kamen 23 mimo mlyna
			klikni(9);
			assertEquals("cierna", farba(9));
			klikni(23);
			assertNull(farba(23));
			ukazuje("Čierny: Polož kameň.");

			novaHra(1);
			// After black removes white 5, white 2 closes 0 1 2 again; black's only stones 9 10 11
			// are all in the mill, so 9 may be taken.
			klikni(0, 9, 1, 10, 5, 11, 5, 2);   // biely mlyn, vsetky cierne kamene su v mlyne
			klikni(9);
			assertNull(farba(9));
			ukazuje("Čierny: Polož kameň.");
		});
	}

	@Test
	void presunOznacenymKamenomNaSusednePolicko() throws Throwable {
		naVlakneSwingu(() -> {
			zacniHru();
			klikni(BEZ_MLYNA);
			ukazuje("Biely: Presuň jeden zo svojich kameňov.");
			klikni(1, 0, 6);   // zablokovany kamen, superov kamen, prazdne policko
			assertEquals(-1, plocha().getOznacene());
			klikni(10);
			assertEquals(10, plocha().getOznacene());
			klikni(11);   // iny vlastny kamen zmeni vyber
			assertEquals(11, plocha().getOznacene());
			// One sampled point must show the red highlight and another must stay white, so the
			// highlight marks the newly chosen stone 11.
			assertEquals(CERVENA, obraz().getRGB(120 + 200, 280 - 18) & 0xffffff);
			assertEquals(0xffffff, obraz().getRGB(120 + 120, 280 - 18) & 0xffffff);
			klikni(3);   // nesusedne policko
			assertNull(farba(3));
			klikni(6);
			assertEquals("biela", farba(6));
			assertNull(farba(11));
			// -1 means nothing is selected once the move is done.
			assertEquals(-1, plocha().getOznacene());
			ukazuje("Čierny: Presuň jeden zo svojich kameňov.");
		});
	}

	@Test
	void pocitacTahaNaTik() throws Throwable {
		naVlakneSwingu(() -> {
			// Menu item 2 makes white human and black the computer; a tick during the human's turn
			// places nothing.
			novaHra(2);   // clovek vs. pocitac
			plocha().onTick();   // na tahu je clovek
			assertEquals(18, hra().getPocetKamenov());
			klikni(0);
			ukazuje("Prosím, čakajte.");
			// While the computer is on turn, a human click on an empty field is ignored.
			klikni(1);
			assertNull(farba(1));
			plocha().onTick();
			assertEquals(16, hra().getPocetKamenov());
			assertEquals(1, kamene("cierna").size());
			ukazuje("Biely: Polož kameň.");
		});
	}

	@Test
	void pocitacDokonciMlynOdstraniKamenMimoMlynaAPresuvaPoCiare() throws Throwable {
		naVlakneSwingu(() -> {
			zacniHru();
			// White 0, black 9, white 1, black 10, white 2 (mill), removal of black 10, black
			// places 10 again, white 23.
			klikni(0, 9, 1, 10, 2, 10, 10, 23);   // biely mlyn 0 1 2 a kamen 23, cierny 9 10
			Pocitac pocitac = new Pocitac();
			// The computer plays black: its first call completes 9 10 11, and the next two calls
			// end with white 23 removed while 0 1 2 stay.
			pocitac.tah(plocha());
			assertEquals("cierna", farba(11));
			pocitac.tah(plocha());
			pocitac.tah(plocha());
			assertNull(farba(23));
			assertEquals(List.of(0, 1, 2), kamene("biela"));
			ukazuje("Biely: Polož kameň.");

			novaHra(1);
			klikni(BEZ_MLYNA);
			List<Integer> biele = kamene("biela");
			pocitac = new Pocitac();
			pocitac.tah(plocha());
			// In the moving phase one computer call only selects a white stone; the second moves
			// it to one of the fields in that stone's getKam list.
			int odkial = plocha().getOznacene();
			assertEquals("biela", farba(odkial));
			pocitac.tah(plocha());
			List<Integer> kam = kamene("biela");
			kam.removeAll(biele);
			assertNull(farba(odkial));
			assertEquals(1, kam.size());
			assertTrue(plocha().getPolicka().get(odkial).getKam().contains(kam.get(0)));
			ukazuje("Čierny: Presuň jeden zo svojich kameňov.");
		});
	}

	@Test
	void zablokovanyHracPrehraAMenuOtvoriIntro() throws Throwable {
		naVlakneSwingu(() -> {
			zacniHru();
			klikni(BIELY_ZABLOKOVANY);
			ukazuje("Koniec hry. Vyhral ČIERNY.");
			// After the game ends, clicks no longer remove stones.
			klikni(11);
			assertNull(farba(11));
			// The pixel at (400, 280) must match the menu button image, and clicking it returns to
			// the intro screen.
			int menu = ImageIO.read(HraTest.class.getResource("/image/menu.png")).getRGB(50, 20);
			assertEquals(menu & 0xffffff, obraz().getRGB(120 + 280, 280) & 0xffffff);
			klik(120 + 280, 280);
			assertInstanceOf(IntroScreen.class, panel.getPane());

			novaHra(1);
			klikni(CIERNY_ZABLOKOVANY);
			ukazuje("Biely: Presuň jeden zo svojich kameňov.");
			// Black is fully blocked but white still moves, and moving 4 to 7 gives black a legal
			// move, so the game goes on.
			klikni(4, 7);   // uvolni cierne kamene 1 a 5
			ukazuje("Čierny: Presuň jeden zo svojich kameňov.");

			novaHra(1);
			klikni(MLYN_PRI_ZABLOKOVANOM_BIELOM);
			ukazuje(Mlyn.getPreklad().s14Mlyn("cierna"));
			// Removing white 23 frees white 14, so white gets its turn instead of losing.
			klikni(23);   // uvolni biely kamen 14
			ukazuje("Biely: Presuň jeden zo svojich kameňov.");
		});
	}

	@Test
	void hraKonciAzPriDvochKamenoch() throws Throwable {
		naVlakneSwingu(() -> {
			zacniHru();
			klikni(BEZ_MLYNA);
			// White keeps only 10, 11 and 21; having three stones does not end the game.
			for (int index : new int[] { 1, 2, 13, 17, 18, 20 })
				plocha().odstranKamen(plocha().getPolicka().get(index));
			klikni(10, 3);
			ukazuje("Čierny: Presuň jeden zo svojich kameňov.");
			// Once 21 is gone white has two stones (3 and 11), but the game ends only after
			// black's next move, 4 to 1.
			plocha().odstranKamen(plocha().getPolicka().get(21));
			klikni(4, 1);
			ukazuje("Koniec hry. Vyhral ČIERNY.");
		});
	}

	@Test
	void novaHraZrusiCakanieNaOdstranenieAOznacenie() throws Throwable {
		naVlakneSwingu(() -> {
			zacniHru();
			// A pending removal from the old game must not swallow the first click of the new one.
			klikni(0, 9, 1, 10, 2);   // biely mlyn, biely ma odstranit kamen
			novaHra(1);
			klikni(5);
			assertEquals("biela", farba(5));

			novaHra(1);
			klikni(BEZ_MLYNA);
			// A selection made before New Game must not carry over, so clicking 3 afterwards moves
			// nothing.
			klikni(10);
			novaHra(1);
			klikni(BEZ_MLYNA);
			klikni(3);   // bez oznacenia sa nic nepresunie
			assertNull(farba(3));
			assertEquals("biela", farba(10));
		});
	}

	@Test
	void mlynJeTrojicaJednejFarbyNaJednejCiare() {
		// Examples of mill lines: fields 0 1 2, 3 10 18 and 16 19 22.
		assertTrue(vMlyne("BBB.....................", 1));
		assertTrue(vMlyne("...C......C.......C.....", 10));
		assertTrue(vMlyne("................B..B..B.", 22));
		assertFalse(vMlyne("....B..B........B.......", 7));   // stredny stlpec su dve ciary
		assertFalse(vMlyne("....B..B........B.......", 16));
		// A row with a black stone between two white ones is not a mill, and a null field is never
		// in a mill.
		assertFalse(vMlyne(".....................BCB", 21));
		assertFalse(rozlozenie("BBB.....................").jeVMlyne(null));
	}

	@Test
	void kvalitaPolickaPodlaKamenovNaJehoCiarach() {
		ZoznamPolicok policka = rozlozenie("BB......................");
		// With white on 0 and 1, field 2 scores 3 for white and 2 for black; field 9 scores 1 and
		// 0; an opposing stone on 1 drops white's score at 2 to 0.
		assertEquals(3, policka.kvalitaPolicka(policka.get(2), "biela"));
		assertEquals(2, policka.kvalitaPolicka(policka.get(2), "cierna"));
		assertEquals(1, policka.kvalitaPolicka(policka.get(9), "biela"));
		assertEquals(0, policka.kvalitaPolicka(policka.get(9), "cierna"));
		policka = rozlozenie("BC......................");
		assertEquals(0, policka.kvalitaPolicka(policka.get(2), "biela"));
		policka = rozlozenie("BB............B.........");
		// The first argument is the field the stone leaves and is not counted on its own lines:
		// from 14 the score at 2 is 3, from 1 only 1.
		assertEquals(3, policka.kvalitaPolicka(policka.get(14), policka.get(2), "biela"));
		assertEquals(1, policka.kvalitaPolicka(policka.get(1), policka.get(2), "biela"));   // kamen z 1 odchadza z riadku
	}

	/** B biely, C cierny, bodka prazdne; po znaku na kazde policko */
	private static ZoznamPolicok rozlozenie(String kamene) {
		// Character i fills field i, and any character other than B or C leaves the field empty.
		ZoznamPolicok policka = new ZoznamPolicok();
		for (int i = 0; i < kamene.length(); i++) {
			if (kamene.charAt(i) == 'B')
				policka.get(i).setKamen(new BielyKamen());
			if (kamene.charAt(i) == 'C')
				policka.get(i).setKamen(new CiernyKamen());
		}
		return policka;
	}

	private static boolean vMlyne(String kamene, int index) {
		ZoznamPolicok policka = rozlozenie(kamene);
		return policka.jeVMlyne(policka.get(index));
	}

	private List<Integer> kamene(String farba) {
		List<Integer> indexy = new ArrayList<Integer>();
		for (int i = 0; i < 24; i++)
			if (farba.equals(farba(i)))
				indexy.add(i);
		return indexy;
	}
}
