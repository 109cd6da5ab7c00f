/*
 * Turns a human player's clicks on board points into moves; tah without a point does nothing.
 * During a mill, a click removes an allowed opponent piece. While unplaced pieces remain, a click
 * places a piece on an empty point. After that, a click selects an own piece with a free
 * neighbour, or moves the selected piece to an adjacent empty point. Each completed action ends
 * with setJeNaTahu, which checks for a mill or a winner and passes the turn.
 */
package sk.valmetor.opiela;

public class Clovek extends Hrac
	{

	@Override
	public void tah(HraciaPlocha hraciaPlocha)
		{
		}

	@Override
	public void tah(HraciaPlocha hraciaPlocha, Policko policko)
		{
		if (hraciaPlocha.jeMlyn())
			{
			if (mozeOdstranit(hraciaPlocha, policko))
				{
				hraciaPlocha.odstranKamen(policko);
				// Passing null skips the mill check, so the turn moves on to the opponent.
				hraciaPlocha.setJeNaTahu(null);
				}
			return;
			}

		// A nonzero count of pieces left beside the board means the placing phase is still on.
		if (hraciaPlocha.getGameScreen().getPocetKamenov() != 0)
			{
			if (policko.getKamen() == null)
				{
				hraciaPlocha.poloz(policko);
				hraciaPlocha.setJeNaTahu(policko);
				}
			}
		else
			{
			if (hraciaPlocha.getOznacene() < 0)
				{
				if (mozeOznacit(hraciaPlocha, policko))
					{
					policko.getKamen().oznac();
					hraciaPlocha.setOznacene(policko);
					}
				}
			else
				{
				if (policko.getKamen() == null)
					{
					// This is the adjacency test: the target's neighbour indexes must include the
					// selected point.
					if (policko.getKam().contains(hraciaPlocha.getOznacene()))
						{
						hraciaPlocha.presun(policko);
						hraciaPlocha.setJeNaTahu(policko);
						}
					}
				else if (mozeOznacit(hraciaPlocha, policko))
					{
					hraciaPlocha.getPolicka().get(hraciaPlocha.getOznacene()).getKamen().odznac();
					policko.getKamen().oznac();
					hraciaPlocha.setOznacene(policko);
					}
				}
			}
		}

	private boolean mozeOznacit(HraciaPlocha hraciaPlocha, Policko policko)
		{
		if (policko.getKamen() == null)
			{
			return false;
			}

		boolean farba=policko.getFarbaKamena().equals(hraciaPlocha.getJeNaTahuFarba());
		boolean maKde=false;

		for (int index: policko.getKam())
			{
			if (hraciaPlocha.getPolicka().get(index).getKamen() == null)
				{
				maKde=true;
				break;
				}
			}

		if (farba && maKde) { return true; }

		return false;
		}

	private boolean mozeOdstranit(HraciaPlocha hraciaPlocha, Policko policko)
		{
		if (policko.getKamen() == null)
			{
			return false;
			}

		boolean farba=!policko.getFarbaKamena().equals(hraciaPlocha.getJeNaTahuFarba());
		boolean moze=true;
		ZoznamPolicok policka=hraciaPlocha.getPolicka();
		Policko[] vsetkyPolicka=policka.getPolicka();

		for (Policko pole: vsetkyPolicka)
			{
			if (pole.getKamen() == null) { continue; }

			if (!pole.getFarbaKamena().equals(hraciaPlocha.getJeNaTahuFarba()))
				{
				if (!policka.jeVMlyne(pole))
					{
					moze=false;
					break;
					}
				}
			}

		// Removal is allowed if the piece is the opponent's and either lies outside a mill or
		// every opponent piece is in a mill.
		if (farba && (moze || !policka.jeVMlyne(policko))) { return true; }

		return false;
		}
	}
