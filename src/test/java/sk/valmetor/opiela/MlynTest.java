/*
 * Checks what the user sees outside the game itself: window title, size and icons, menu texts, the
 * intro's player toggles and flags, switching the language from the flags or from the menu, New
 * Game items, and the help and about overlays. Most checks sample pixels from the rendered panel
 * instead of reading component state. The test for ending the program starts a separate JVM
 * running this class's main. That way its System.exit cannot stop the test runner.
 */
package sk.valmetor.opiela;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Okno, intro, jazyky a menu (ulohy 1-3 a 5-10).
 */
class MlynTest extends OknoMlyna {
	/**
	 * Toggle and overlay colours are compared with the alpha byte masked off.
	 */
	private static final int ZLTA = 0xffff00;			// stlaceny prepinac
	private static final int POZADIE_OKNA = 0xffffb9;	// napoveda a o programe

	@Test
	void spustenieOtvoriOknoSMenuAIntrom() throws Throwable {
		naVlakneSwingu(() -> {
			assertEquals("Mlyn", okno.getTitle());
			assertEquals(800, okno.getWidth());
			assertEquals(640, okno.getHeight());
			List<Image> ikony = okno.getIconImages();
			assertEquals(2, ikony.size());
			assertFalse(ikony.contains(null));

			JMenuBar menu = okno.getJMenuBar();
			String[] polozky = new SlovenskyPreklad().s03MenuItem();
			// s03MenuItem is one flat array over all menus, so with 5, 4 and 2 items the running
			// index i reaches item 9 at the first help item.
			int[] pocty = { 5, 4, 2 };
			int i = 0;
			for (int m = 0; m < 3; m++) {
				assertEquals(new SlovenskyPreklad().s02Menu()[m], menu.getMenu(m).getText());
				assertEquals(pocty[m], menu.getMenu(m).getItemCount());
				for (int p = 0; p < pocty[m]; p++)
					assertEquals(polozky[i++], polozka(m, p).getText());
			}
			assertInstanceOf(IntroScreen.class, panel.getPane());
		});
	}

	@Test
	void pocitacMozeHratLenZaJednuStranu() throws Throwable {
		naVlakneSwingu(() -> {
			// Pressing the black computer toggle releases the white one: yellow must show at (370,
			// 285) and (560, 315).
			klik(370, 315);   // biely pocitac
			klik(560, 315);   // cierny pocitac, biely sa vrati na cloveka
			BufferedImage obraz = obraz();
			assertEquals(ZLTA, obraz.getRGB(370, 285) & 0xffffff);
			assertEquals(ZLTA, obraz.getRGB(560, 315) & 0xffffff);
			zacniHru();
			assertInstanceOf(Clovek.class, Mlyn.bielyHrac);
			assertInstanceOf(Pocitac.class, Mlyn.ciernyHrac);
			assertInstanceOf(GameScreen.class, panel.getPane());
		});
	}

	@Test
	void vlajkyMeniaJazykOknaMenuANapisov() throws Throwable {
		naVlakneSwingu(() -> {
			// A 320×150 area of intro text is compared after each flag; only the last flag, Slovak
			// (i == 3), restores the original pixels.
			int[] slovenskeNapisy = body(obraz(), 360, 270, 320, 150);
			int[] vlajky = { 715, 750, 778, 680 };
			Preklad[] preklady = { new AnglickyPreklad(), new NemeckyPreklad(), new SarisskyPreklad(), new SlovenskyPreklad() };
			for (int i = 0; i < vlajky.length; i++) {
				klik(vlajky[i], 20);
				assertEquals(preklady[i].s01NazovOkna(), okno.getTitle());
				assertEquals(preklady[i].s02Menu()[2], okno.getJMenuBar().getMenu(2).getText());
				assertEquals(preklady[i].s03MenuItem()[9], polozka(2, 0).getText());
				int[] napisy = body(obraz(), 360, 270, 320, 150);
				assertEquals(i == 3, Arrays.equals(slovenskeNapisy, napisy), preklady[i].s06ZacatHru());
			}
		});
	}

	@Test
	void zmenaJazykaNechaVybranychHracov() throws Throwable {
		naVlakneSwingu(() -> {
			klik(370, 315);   // biely pocitac
			// A language switch must keep the white computer toggle pressed, and the game starts
			// with that choice.
			klik(715, 20);    // anglicka vlajka
			assertEquals(ZLTA, obraz().getRGB(370, 315) & 0xffffff);
			zacniHru();
			assertInstanceOf(Pocitac.class, Mlyn.bielyHrac);
			assertInstanceOf(Clovek.class, Mlyn.ciernyHrac);
		});
	}

	@Test
	void menuVratiNoveIntro() throws Throwable {
		naVlakneSwingu(() -> {
			IntroScreen intro = (IntroScreen) panel.getPane();
			zacniHru();
			polozka(0, 0).doClick();
			assertInstanceOf(IntroScreen.class, panel.getPane());
			// Menu item 0 builds a fresh IntroScreen, not the earlier instance.
			assertNotSame(intro, panel.getPane());
		});
	}

	@Test
	void dvojicaHracovZMenuZacneNovuHru() throws Throwable {
		naVlakneSwingu(() -> {
			Class<?>[][] hraci = { { Clovek.class, Clovek.class }, { Clovek.class, Pocitac.class }, { Pocitac.class, Clovek.class } };
			for (int i = 0; i < 3; i++) {
				if (panel.getPane() instanceof GameScreen)
					klikni(4);
				novaHra(i + 1);
				assertInstanceOf(hraci[i][0], Mlyn.bielyHrac);
				assertInstanceOf(hraci[i][1], Mlyn.ciernyHrac);
				assertEquals(18, hra().getPocetKamenov());
				assertEquals(null, farba(4));
			}
		});
	}

	@Test
	void koniecHryUkonciProgram() throws Exception {
		// The child JVM uses the same classpath; it must end within 60 seconds with exit code 0.
		String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
		Process proces = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), MlynTest.class.getName())
				.inheritIO().start();
		assertTrue(proces.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, proces.exitValue());
	}

	/** Pre koniecHryUkonciProgram: v samostatnom JVM vyberie Nova hra > Koniec hry; ak program neskonci, vrati 1. */
	public static void main(String[] args) throws Exception {
		Mlyn.main(args);
		// If the End game item (menu 0, item 4) does not end the program with code 0, the call to
		// exit(1) fails the test.
		SwingUtilities.invokeAndWait(() -> Mlyn.getMainWindow().getJMenuBar().getMenu(0).getItem(4).doClick());
		System.exit(1);
	}

	@Test
	void jazykZMenuMeniAjMenaHracov() throws Throwable {
		naVlakneSwingu(() -> {
			polozka(0, 2).doClick();   // clovek vs. pocitac
			int[] slovenskeMena = body(obraz(), 690, 20, 100, 30);
			Preklad[] preklady = { new AnglickyPreklad(), new NemeckyPreklad(), new SarisskyPreklad(), new SlovenskyPreklad() };
			for (int i = 0; i < 4; i++) {
				// Language items 1 to 3 are taken in the order of preklady, and item 0 last for
				// Slovak; only then must the player names at (690, 20) match again.
				polozka(1, i < 3 ? i + 1 : 0).doClick();
				assertEquals(preklady[i].s01NazovOkna(), okno.getTitle());
				assertEquals(preklady[i].s02Menu()[0], okno.getJMenuBar().getMenu(0).getText());
				assertEquals(i == 3, Arrays.equals(slovenskeMena, body(obraz(), 690, 20, 100, 30)));
			}
		});
	}

	@Test
	void napovedaZakryjeHruAKlikJuSkryje() throws Throwable {
		naVlakneSwingu(() -> {
			int[] hlasenie = body(obraz(), 360, 450, 320, 30);
			// On the intro, the help item changes the status area but leaves the intro screen in
			// place.
			polozka(2, 0).doClick();   // na intre sa napoveda neda zobrazit
			assertFalse(Arrays.equals(hlasenie, body(obraz(), 360, 450, 320, 30)));
			assertInstanceOf(IntroScreen.class, panel.getPane());

			zacniHru();
			polozka(2, 0).doClick();
			ukazuje(Mlyn.getPreklad().s16ZrusenieOkna());
			BufferedImage obraz = obraz();
			// More than half of both the board and the left column of white stones must be covered
			// by the help background.
			assertTrue(podiel(obraz, POZADIE_OKNA, 120, 0, 560, 559) > 0.5);   // hracia plocha
			assertTrue(podiel(obraz, POZADIE_OKNA, 0, 0, 120, 559) > 0.5);     // kamene bieleho
			klikni(0);
			assertEquals(null, farba(0));   // klik len skryl napovedu
			assertEquals(0.0, podiel(obraz(), POZADIE_OKNA, 120, 0, 560, 559));
		});
	}

	@Test
	void oProgrameZakryjeLenPlochu() throws Throwable {
		naVlakneSwingu(() -> {
			int[] hlasenie = body(obraz(), 360, 450, 320, 30);
			polozka(2, 1).doClick();
			assertFalse(Arrays.equals(hlasenie, body(obraz(), 360, 450, 320, 30)));

			zacniHru();
			// The about overlay covers the board but leaves the left column unchanged; a click at
			// (60, 300) in that column closes it.
			int[] kamene = body(obraz(), 0, 0, 120, 559);
			polozka(2, 1).doClick();
			ukazuje(Mlyn.getPreklad().s16ZrusenieOkna());
			BufferedImage obraz = obraz();
			assertTrue(podiel(obraz, POZADIE_OKNA, 120, 0, 560, 559) > 0.5);
			assertArrayEquals(kamene, body(obraz, 0, 0, 120, 559));
			klik(60, 300);
			assertEquals(0.0, podiel(obraz(), POZADIE_OKNA, 120, 0, 560, 559));
		});
	}
}
