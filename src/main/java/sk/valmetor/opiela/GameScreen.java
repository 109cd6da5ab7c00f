/*
 * Builds the 800 by 585 game window from a stamped background with a separator line, the about
 * panel, the 560-pixel board shifted 120 pixels right, a status line at the bottom and player
 * labels on both sides. It also owns the two stocks of nine unplaced pieces, drawn in side
 * columns. The board calls odober on each placement, and getPocetKamenov tells whether placing is
 * still on. refreshGameScreen starts a new game in order: hide the about panel, rebuild the
 * stocks, relabel the players, then reset the board.
 */
package sk.valmetor.opiela;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import sk.upjs.jpaz2.ImageShape;
import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

public class GameScreen extends Pane
	{
	private StavovyRiadok stavovyRiadok=new StavovyRiadok();
	private OPrograme oPrograme=new OPrograme();

	private HraciaPlocha hraciaPlocha=new HraciaPlocha(this);
	private Pane nazovBieleho=new Pane(100, 30);
	private Pane nazovCierneho=new Pane(100, 30);

	private List<BielyKamen> bieleKamene;
	private List<CiernyKamen> cierneKamene;

	private boolean zobrazujeNapovedu=false;

	public GameScreen()
		{
		super(800, 585);
		prepareGameScreen();
		}

	public HraciaPlocha getHraciaPlocha()
		{
		return hraciaPlocha;
		}

	public StavovyRiadok getStavovyRiadok()
		{
		return stavovyRiadok;
		}

	public OPrograme getOPrograme()
		{
		// Showing the about panel sets the flag that makes the next click anywhere dismiss it.
		bringToFront(oPrograme);
		zobrazujeNapovedu=true;
		stavovyRiadok.vypis(Mlyn.getPreklad().s16ZrusenieOkna());
		return oPrograme;
		}

	public int getPocetKamenov()
		{
		// This needs the stock lists, which stay null until prepareKamene first runs.
		return bieleKamene.size() + cierneKamene.size();
		}

	private void prepareGameScreen()
		{
		clear();
		setBorderWidth(0);

		Turtle kreslic=new Turtle();
		add(kreslic);

		kreslic.center();
		kreslic.setShape(new ImageShape("image", "gameScreenBackground.jpg"));
		kreslic.stamp();
		kreslic.setPenWidth(1);
		kreslic.setPenColor(Color.darkGray);
		kreslic.setPosition(0, 559);
		kreslic.moveTo(800, 559);

		remove(kreslic);

		add(oPrograme);
		oPrograme.setPosition(0, 0);

		add(hraciaPlocha);
		hraciaPlocha.setPosition(120, 0);

		add(stavovyRiadok);
		stavovyRiadok.setPosition(0, 560);

		add(nazovBieleho);
		nazovBieleho.setPosition(10, 20);
		nazovBieleho.setBorderWidth(0);
		nazovBieleho.setTransparentBackground(true);

		add(nazovCierneho);
		nazovCierneho.setPosition(690, 20);
		nazovCierneho.setBorderWidth(0);
		nazovCierneho.setTransparentBackground(true);
		}

	public void prepareKamene()
		{
		// Old stock pieces are taken off the pane before new lists replace them; on the first call
		// both lists are null.
		if (bieleKamene != null)
			{
			for (Kamen bielyKamen: bieleKamene)
				{
				remove(bielyKamen);
				}
			}

		if (cierneKamene != null)
			{
			for (Kamen ciernyKamen: cierneKamene)
				{
				remove(ciernyKamen);
				}
			}

		bieleKamene=new LinkedList<BielyKamen>();
		cierneKamene=new LinkedList<CiernyKamen>();

		for (int i=0; i < 9; i++)
			{
			BielyKamen bielyKamen=new BielyKamen();
			bieleKamene.add(bielyKamen);
			add(bielyKamen);
			// Pieces go nine per side, 53 pixels apart from y=80, so the last one sits at
			// 80+53*8=504.
			bielyKamen.setPosition(60, 80 + 53 * i);
			CiernyKamen ciernyKamen=new CiernyKamen();
			cierneKamene.add(ciernyKamen);
			add(ciernyKamen);
			ciernyKamen.setPosition(740, 80 + 53 * i);
			}
		}

	public void refreshGameScreen()
		{
		if (zobrazujeNapovedu)
			{
			bringToBack(oPrograme);
			oPrograme.schovaj();
			zobrazujeNapovedu=false;
			}
		prepareKamene();
		vypisNazvyHracov();
		hraciaPlocha.NovaHra();
		}

	public void vypisNazvyHracov()
		{
		Preklad preklad=Mlyn.getPreklad();

		Turtle pisar=new Turtle();
		pisar.setPenColor(Color.darkGray);
		pisar.setFont(new Font("Trebuchet MS", Font.ITALIC, 20));
		pisar.turn(90);

		nazovBieleho.clear();
		nazovCierneho.clear();

		nazovBieleho.add(pisar);
		// One turtle writes both labels, centred at (50,15) in each 100 by 30 pane, moving from
		// one pane to the other.
		pisar.setPosition(nazovBieleho.getWidth() / 2, nazovBieleho.getHeight() / 2);

		if (Mlyn.bielyHrac instanceof Clovek)
			{
			pisar.printCenter(preklad.s04Clovek());
			}
		else
			{
			pisar.printCenter(preklad.s05Pocitac());
			}

		nazovBieleho.remove(pisar);

		nazovCierneho.add(pisar);
		pisar.setPosition(nazovCierneho.getWidth() / 2, nazovCierneho.getHeight() / 2);

		if (Mlyn.ciernyHrac instanceof Clovek)
			{
			pisar.printCenter(preklad.s04Clovek());
			}
		else
			{
			pisar.printCenter(preklad.s05Pocitac());
			}

		nazovCierneho.remove(pisar);
		}

	public void odober(String farba)
		{
		// With both stocks empty there is nothing to take.
		if (getPocetKamenov() == 0) { return; }

		Kamen kamen=null;

		if ("biela".equals(farba))
			{
			// This always takes the last stock piece of the given color, so the column shrinks
			// from the bottom.
			kamen=bieleKamene.get(bieleKamene.size() - 1);
			bieleKamene.remove(kamen);
			}

		if ("cierna".equals(farba))
			{
			kamen=cierneKamene.get(cierneKamene.size() - 1);
			cierneKamene.remove(kamen);
			}

		remove(kamen);
		}

	@Override
	protected boolean onCanClick(int x, int y)
		{
		// Board clicks are tested in board coordinates, shifted by the board's 120-pixel x offset.
		// While the about panel shows, every click is accepted so it can be dismissed.
		if (zobrazujeNapovedu || hraciaPlocha.onCanClick(x - 120, y))
			{
			return true;
			}

		return false;
		}

	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail)
		{
		if (zobrazujeNapovedu)
			{
			bringToBack(oPrograme);
			oPrograme.schovaj();
			zobrazujeNapovedu=false;
			}
		}
	}
