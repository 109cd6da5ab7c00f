package sk.valmetor.opiela;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.function.Executable;

import sk.upjs.jpaz2.JPAZPanel;

/**
 * Spusti Mlyn cez Mlyn.main a hra v jeho okne tak ako hrac: klikmi do panela a polozkami menu.
 * Telo testu bezi na vlakne Swingu, aby ho tiky hracej plochy neprerusili.
 */
abstract class OknoMlyna {
	MainWindow okno;
	JPAZPanel panel;

	@BeforeEach
	void spusti() throws Exception {
		// Each test starts a fresh window, and zavri disposes of it afterwards.
		Mlyn.main(new String[0]);
		SwingUtilities.invokeAndWait(() -> {
			okno = Mlyn.getMainWindow();
			panel = (JPAZPanel) okno.getContentPane().getComponent(0);
		});
	}

	@AfterEach
	void zavri() throws Exception {
		SwingUtilities.invokeAndWait(okno::dispose);
	}

	/**
	 * Called from the test thread: invokeAndWait cannot be called on the Swing thread itself.
	 */
	static void naVlakneSwingu(Executable telo) throws Throwable {
		Throwable[] chyba = new Throwable[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				telo.execute();
			} catch (Throwable t) {
				// Keeping the failure and rethrowing it preserves the original assertion instead
				// of the InvocationTargetException wrapper.
				chyba[0] = t;
			}
		});
		if (chyba[0] != null)
			throw chyba[0];
	}

	void klik(int x, int y) {
		// Press, release and click are sent in the same order a real mouse produces them.
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
			panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	/** klikne na policka hracej plochy s danymi indexmi, jedno po druhom */
	void klikni(int... indexy) {
		for (int index : indexy) {
			Policko policko = plocha().getPolicka().get(index);
			// The board is drawn 120 pixels to the right of the panel origin.
			klik(120 + policko.getX(), policko.getY());
		}
	}

	/** pocas prechodu medzi obrazovkami panel kliky nepreposiela; prechod skonci, az ked ho panel dokonceny vykresli */
	void zacniHru() throws InterruptedException {
		klik(520, 370);   // tlacidlo Zacat hru na IntroScreene
		obraz();
	}

	/** polozka menu Nova hra, ktora zacne hru s danymi hracmi */
	void novaHra(int polozka) throws InterruptedException {
		polozka(0, polozka).doClick();
		obraz();
	}

	JMenuItem polozka(int menu, int polozka) {
		return okno.getJMenuBar().getMenu(menu).getItem(polozka);
	}

	GameScreen hra() {
		return (GameScreen) panel.getPane();
	}

	HraciaPlocha plocha() {
		return hra().getHraciaPlocha();
	}

	String farba(int index) {
		return plocha().getPolicka().get(index).getFarbaKamena();
	}

	/** to, co panel ukazuje, po skonceni prechodu medzi obrazovkami */
	BufferedImage obraz() throws InterruptedException {
		// 600 ms must cover the screen transition; a shorter wait may capture a half-drawn screen.
		Thread.sleep(600);
		return obraz(panel);
	}

	static BufferedImage obraz(JComponent komponent) {
		BufferedImage obraz = new BufferedImage(komponent.getWidth(), komponent.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = obraz.createGraphics();
		komponent.paint(g);
		g.dispose();
		return obraz;
	}

	static int[] body(BufferedImage obraz, int x, int y, int sirka, int vyska) {
		// Rows are packed one after another, with sirka as the scan length.
		return obraz.getRGB(x, y, sirka, vyska, null, 0, sirka);
	}

	/** podiel bodov danej farby v obdlzniku */
	static double podiel(BufferedImage obraz, int rgb, int x, int y, int sirka, int vyska) {
		int[] body = body(obraz, x, y, sirka, vyska);
		// getRGB includes the alpha byte, which is dropped before comparing.
		return Arrays.stream(body).filter(bod -> (bod & 0xffffff) == rgb).count() / (double) body.length;
	}

	/** stavovy riadok hry ukazuje presne hlasku, ako ju vypise StavovyRiadok */
	void ukazuje(String hlaska) throws InterruptedException {
		StavovyRiadok vzor = new StavovyRiadok();
		vzor.vypis(hlaska);
		// A separately rendered status bar gives the exact pixels the game's bottom 25 rows must
		// match.
		JPAZPanel vzorovyPanel = new JPAZPanel(vzor);
		vzorovyPanel.setSize(800, 25);
		assertArrayEquals(body(obraz(vzorovyPanel), 0, 0, 800, 25), body(obraz(), 0, 560, 800, 25), hlaska);
	}
}
