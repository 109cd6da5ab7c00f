package sk.valmetor.opiela;

import java.awt.Color;
import java.awt.event.MouseEvent;

import sk.upjs.jpaz2.ImageShape;
import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

/**
 * 560x560 board pane holding the fields, whose turn it is, and the phase flags.
 */
public class HraciaPlocha extends Pane
	{
	private ZoznamPolicok policka;		// celý zoznam políčok
	private Hrac jeNaTahu;				// kto je momentálne na ťahu
	private GameScreen gameScreen;		// referencia na herný screen
	private StavovyRiadok stavovyRiadok;	// referencia na stavový riadok, kvôli informácií o momentálnej situácií v hre (koho ťah a fáza)
	private int oznacene=-1;			// index označeného políčka v zozname políčok
	private int pocetBielych;			// aktuálny počet bielych kameňov na ploche
	private int pocetCiernych;			// aktuálny počet čiernych kameňov na ploche
	private boolean koniecHry=false;	// príznak, že sa hra skončila a treba zobraziť menu
	private boolean jeMlyn=false;		// príznak, že nastal mlyn a hráč na ťahu odstraňuje súperov kameň
	private Turtle hlaskaStred=new Turtle();	// korytnačka zobrazujúca tlačidlo menu v strede hracej plochy po skončení hry

	public HraciaPlocha(GameScreen gameScreen)
		{
		super(560, 560);
		setBorderWidth(0);
		setTransparentBackground(true);
		this.gameScreen=gameScreen;
		// Requires gameScreen's status line to exist already.
		this.stavovyRiadok=gameScreen.getStavovyRiadok();
		this.policka=new ZoznamPolicok();

		nakresliMriezku();
		// Ticks every 1000 ms. onTick drives computer moves, about one per second.
		setTickPeriod(1000);

		add(hlaskaStred);
		hlaskaStred.setVisible(false);
		hlaskaStred.setShape(new ImageShape("image", "menu.png"));
		// The centered menu image is clickable within ±50 x and ±20 y of the center.
		hlaskaStred.setPosition(getWidth() / 2, getHeight() / 2);
		}

	public GameScreen getGameScreen()
		{
		return gameScreen;
		}

	/**
	 * Stores the field's index, or -1 if it is not in the list. -1 means nothing is selected.
	 */
	public void setOznacene(Policko policko)
		{
		for (int i=0; i < policka.size(); i++)
			{
			if (policko.equals(policka.get(i)))
				{
				oznacene=i;
				return;
				}
			}

		oznacene=-1;
		}

	public int getOznacene()
		{
		return oznacene;
		}

	public boolean jeMlyn()
		{
		return jeMlyn;
		}

	public Hrac getJeNaTahu()
		{
		return jeNaTahu;
		}

	/**
	 * Called with the field just occupied, or with null when no mill check is wanted (new game,
	 * after a removal).
	 */
	public void setJeNaTahu(Policko posledneObsadenePolicko)
		{
		// po mlyne sa víťaz určí až po odstránení kameňa, ktoré môže súpera odblokovať
		boolean mlyn=spravilMlyn(posledneObsadenePolicko);
		String vitaz=mlyn ? null : vitaz();

		// hra skončila
		if (vitaz != null)
			{
			koniecHry=true;
			stavovyRiadok.vypis(Mlyn.getPreklad().s11Vyhral(vitaz));
			hlaskaStred.setVisible(true);
			return;
			}

		// posledný ťah vytvoril mlyn, hráč na ťahu zostáva a odstraňuje súperov kameň
		if (mlyn)
			{
			jeMlyn=true;
			stavovyRiadok.vypis(Mlyn.getPreklad().s14Mlyn(getJeNaTahuFarba()));
			return;
			}

		// With no player yet, white starts with a placing prompt.
		if (jeNaTahu == null)
			{
			jeNaTahu=Mlyn.bielyHrac;
			stavovyRiadok.vypis(Mlyn.getPreklad().s12Poloz(getJeNaTahuFarba()));
			}
		else
			{
			if (Mlyn.bielyHrac.equals(jeNaTahu))
				{
				jeNaTahu=Mlyn.ciernyHrac;
				}
			else
				{
				jeNaTahu=Mlyn.bielyHrac;
				}

			// For a computer only a wait message is shown. onTick performs its move.
			if (jeNaTahu instanceof Pocitac)
				{
				stavovyRiadok.vypis(Mlyn.getPreklad().s19Cakajte());
				return;
				}

			if (gameScreen.getPocetKamenov() != 0)
				{
				stavovyRiadok.vypis(Mlyn.getPreklad().s12Poloz(getJeNaTahuFarba()));
				}
			else
				{
				stavovyRiadok.vypis(Mlyn.getPreklad().s13Presun(getJeNaTahuFarba()));
				}
			}
		}

	@Override
	protected void onTick()
		{
		// A finished game stops computer moves.
		if (jeNaTahu instanceof Pocitac && !koniecHry)
			{
			jeNaTahu.tah(this);
			}
		}

	public String getJeNaTahuFarba()
		{
		// A null jeNaTahu gives null.
		if (Mlyn.bielyHrac.equals(jeNaTahu)) { return "biela"; }

		if (Mlyn.ciernyHrac.equals(jeNaTahu)) { return "cierna"; }

		return null;
		}

	public void NovaHra()
		{
		pocetBielych=0;
		pocetCiernych=0;

		koniecHry=false;
		jeMlyn=false;
		oznacene=-1;
		vymazKamene();
		hlaskaStred.setVisible(false);

		setJeNaTahu(null); // hru začína biely hráč
		}

	public ZoznamPolicok getPolicka()
		{
		return policka;
		}

	public void nakresliMriezku()
		{
		Turtle kreslic=new Turtle();
		add(kreslic);

		kreslic.setPenWidth(3);
		kreslic.setPenColor(Color.black);

		// Fields come in consecutive triples, each drawn as a line: 0-1 and 1-2 are joined, but
		// 2-3 is not. The list size must be a multiple of 3, otherwise get(i + 1) goes past the
		// end.
		for (int i=0; i < policka.size(); i++)
			{
			if (i % 3 != 2)
				{
				kreslic.setPosition(policka.get(i).getX(), policka.get(i).getY());
				kreslic.moveTo(policka.get(i + 1).getX(), policka.get(i + 1).getY());
				}
			}

		// Each field is joined to the next later field in the same column, which gives the
		// vertical lines.
		for (int i=0; i < policka.size(); i++)
			{
			kreslic.setPosition(policka.get(i).getX(), policka.get(i).getY());
			int stlpec=policka.get(i).getStlpec();

			for (int j=i + 1; j < policka.size(); j++)
				{
				if (policka.get(j).getStlpec() == stlpec)
					{
					kreslic.moveTo(policka.get(j).getX(), policka.get(j).getY());
					break;
					}
				}
			}

		kreslic.setFillColor(Color.black);

		for (Policko policko: policka.getPolicka())
			{
			kreslic.setPosition(policko.getX(), policko.getY());
			kreslic.dot(10);
			}

		remove(kreslic);
		}

	private void vymazKamene()
		{
		for (Kamen kamen: policka.vymazKamene())
			{
			remove(kamen);
			}
		}

	private Policko kdeSaKliklo(int x, int y)
		{
		for (Policko policko: policka.getPolicka())
			{
			// Hit radius is 25 px, compared squared to avoid a root. For example, dx 15 and dy 20
			// gives 625, which is still a hit. The first match wins.
			if ((x - policko.getX()) * (x - policko.getX()) + (y - policko.getY()) * (y - policko.getY()) <= 25 * 25)
				{
				return policko;
				}
			}
		return null;
		}

	/**
	 * Used both for placing and at the end of a move. The color follows the player on move, and
	 * anything other than "biela", including null, gives black.
	 */
	public void poloz(Policko policko)
		{
		Kamen kamen=null;
		String farba=getJeNaTahuFarba();

		if ("biela".equals(farba))
			{
			kamen=new BielyKamen();
			pocetBielych++;
			}
		else
			{
			kamen=new CiernyKamen();
			pocetCiernych++;
			}

		// Takes one reserve stone off the screen. During the moving phase this does nothing.
		gameScreen.odober(farba);

		policko.setKamen(kamen);
		add(kamen);
		kamen.setPosition(policko.getX(), policko.getY());
		}

	public void presun(Policko policko)
		{
		// Requires a selected field. The count is lowered here because poloz raises it again, so a
		// move leaves it unchanged.
		Policko odkial=policka.get(oznacene);

		String farba=odkial.getFarbaKamena();

		if ("biela".equals(farba))
			{
			pocetBielych--;
			}

		if ("cierna".equals(farba))
			{
			pocetCiernych--;
			}

		remove(odkial.getKamen());
		odkial.setKamen(null);
		oznacene=-1;

		poloz(policko);
		}

	/**
	 * Clears the pending mill. The caller then passes the turn with setJeNaTahu(null).
	 */
	public void odstranKamen(Policko odkial)
		{
		Kamen naOdstranenie=odkial.getKamen();

		if (naOdstranenie instanceof BielyKamen)
			{
			pocetBielych--;
			}
		else
			{
			pocetCiernych--;
			}

		remove(naOdstranenie);
		odkial.setKamen(null);
		jeMlyn=false;
		}

	// kontroluje, či niektorá farba nevyhrala
	// vráti String s farbou, ktorá vyhrala, alebo null
	private String vitaz()
		{
		// No winner while reserve stones remain, even with fewer than 3 on the board.
		if (gameScreen.getPocetKamenov() != 0) { return null; }
		if (pocetBielych < 3) { return "cierna"; }
		if (pocetCiernych < 3) { return "biela"; }

		// všetky kamene sú položené, teraz treba zistiť, či už niekto nie je zablokovaný

		int pocetZablokovanychBielych=0;
		int pocetZablokovanychCiernych=0;
		String farba;

		for (Policko policko: policka.getPolicka())
			{
			if (policko.getKamen() == null) { continue; }
			farba=policko.getFarbaKamena();

			if (jeZablokovany(policko))
				{
				if ("biela".equals(farba))
					{
					pocetZablokovanychBielych++;
					}

				if ("cierna".equals(farba))
					{
					pocetZablokovanychCiernych++;
					}
				}
			}

		// prehrá len zablokovaný hráč, ktorý ide na ťah, teda súper toho, kto práve ťahal
		if (pocetZablokovanychBielych == pocetBielych && "cierna".equals(getJeNaTahuFarba())) { return "cierna"; }
		if (pocetZablokovanychCiernych == pocetCiernych && "biela".equals(getJeNaTahuFarba())) { return "biela"; }

		// víťaz zatiaľ nie je
		return null;
		}

	// kontroluje, či posledne obsadene policko uzatvorilo mlyn
	private boolean spravilMlyn(Policko posledneObsadenePolicko)
		{
		// Null means nothing was just placed, so no mill is possible.
		if (posledneObsadenePolicko == null) { return false; }

		if (policka.jeVMlyne(posledneObsadenePolicko)) { return true; }

		return false;
		}

	/**
	 Vráti true, ak sú všetky susedné políčka políčka v parametri obsadené
	 */
	public boolean jeZablokovany(Policko policko)
		{
		// A field with no neighbours counts as blocked.
		for (int index: policko.getKam())
			{
			if (policka.get(index).getKamen() == null) { return false; }
			}

		return true;
		}

	@Override
	protected boolean onCanClick(int x, int y)
		{
		// During play only fields are clickable. After the game ends only the menu button is.
		if (!koniecHry)
			{
			if (kdeSaKliklo(x, y) != null) { return true; }
			}
		else
			{
			if (Math.abs(x - getWidth() / 2) <= 50 && Math.abs(y - getHeight() / 2) <= 20) { return true; }
			}

		return false;
		}

	@Override
	protected void onMousePressed(int x, int y, MouseEvent detail)
		{
		// ľavý klik na políčko počas hry
		if (detail.getButton() == MouseEvent.BUTTON1 && !koniecHry)
			{
			Policko policko=kdeSaKliklo(x, y);

			if (policko != null)
				{
				// Forwarded to the player on move. What the click does depends on that player's
				// class.
				jeNaTahu.tah(this, policko);
				}
			}

		// koniec hry, klik na otvorenie menu
		if (detail.getButton() == MouseEvent.BUTTON1 && koniecHry && Math.abs(x - getWidth() / 2) <= 50
		        && Math.abs(y - getHeight() / 2) <= 20)
			{
			Mlyn.getMainWindow().zmenNaIntroScreen();
			}
		}
	}
