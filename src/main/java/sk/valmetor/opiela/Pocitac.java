/*
 * Plays the computer's side of the game. Each tah call with the board advances one step of the
 * current turn, choosing squares by their kvalitaPolicka scores and breaking ties at random.
 * Placing a stone takes one call. Removing a stone after a mill, and moving a stone, each take two
 * calls: the choice made in the first call waits in naOdstranenie or kam until the second call
 * carries it out.
 */
package sk.valmetor.opiela;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Pocitac extends Hrac {

	/**
	 * Fetched from the board on the first tah call and reused after that.
	 */
	private ZoznamPolicok policka;
	/**
	 * When non-null, the next call in a mill state removes this stone instead of choosing a new
	 * one.
	 */
	private Policko naOdstranenie;
	/**
	 * Set by ktoreOznacitPresunut at the same time as the source stone is marked; when non-null,
	 * the next movement call makes the move.
	 */
	private Policko kam;

	private void setPolicka(HraciaPlocha hraciaPlocha) {
		this.policka = hraciaPlocha.getPolicka();
	}

	@Override
	public void tah(HraciaPlocha hraciaPlocha) {
		if (policka == null)
			setPolicka(hraciaPlocha);

		if (hraciaPlocha.jeMlyn()) {
			if (naOdstranenie == null) {
				naOdstranenie = naOdstranenie(hraciaPlocha.getJeNaTahuFarba());
				naOdstranenie.getKamen().oznac();
			} else {
				hraciaPlocha.odstranKamen(naOdstranenie);
				naOdstranenie = null;
				hraciaPlocha.setJeNaTahu(null);
			}

		} else {
			// A non-zero count of stones still to place means the placement phase.
			if (hraciaPlocha.getGameScreen().getPocetKamenov() != 0) {
				Policko policko = kdePolozit(hraciaPlocha.getJeNaTahuFarba());
				hraciaPlocha.poloz(policko);
				hraciaPlocha.setJeNaTahu(policko);

			} else {
				if (kam == null) {
					Policko policko = ktoreOznacitPresunut(hraciaPlocha);
					policko.getKamen().oznac();
					hraciaPlocha.setOznacene(policko);
				} else {
					hraciaPlocha.presun(kam);
					hraciaPlocha.setJeNaTahu(kam);
					kam = null;
				}
			}
		}
	}

	@Override
	public void tah(HraciaPlocha hraciaPlocha, Policko policko) {
	}

	private Policko kdePolozit(String farbaHraca) {

		List<Policko> najPolicka = new ArrayList<Policko>();
		// Because the threshold starts at 0, only squares scoring at least 0 are candidates. For
		// example, scores 2, 5, 5 keep the two 5s, and each is picked with chance 1/2.
		int kvalitaNajPolicok = 0;

		for (Policko policko : policka.getPolicka())
			if (policko.getKamen() == null) {

				int novaKvalita = policka.kvalitaPolicka(policko, farbaHraca);

				if (novaKvalita == kvalitaNajPolicok)
					najPolicka.add(policko);
				if (novaKvalita > kvalitaNajPolicok) {
					najPolicka = new ArrayList<Policko>();
					najPolicka.add(policko);
					kvalitaNajPolicok = novaKvalita;
				}
			}

		return najPolicka.get((int) (Math.random() * najPolicka.size()));
	}

	private Policko ktoreOznacitPresunut(HraciaPlocha hraciaPlocha) {
		Map<Policko, Policko> mapa = new HashMap<Policko, Policko>();
		int najKvalita = 0;
		String farbaHraca = hraciaPlocha.getJeNaTahuFarba();

		for (Policko policko : policka.getPolicka())
			if (farbaHraca.equals(policko.getFarbaKamena())
					&& !hraciaPlocha.jeZablokovany(policko))
				for (int index : policko.getKam()) {
					Policko kam = policka.get(index);
					if (kam.getKamen() != null)
						continue;
					int novaKvalita = policka.kvalitaPolicka(policko, kam,
							farbaHraca);
					// The map keeps one target per source, so a later target with an equal score
					// replaces an earlier one for the same stone.
					if (novaKvalita == najKvalita)
						mapa.put(policko, kam);
					if (novaKvalita > najKvalita) {
						najKvalita = novaKvalita;
						mapa = new HashMap<Policko, Policko>();
						mapa.put(policko, kam);
					}
				}

		List<Policko> zoznamOdkial = new ArrayList<Policko>(mapa.keySet());

		int nahodnyIndex = (int) (Math.random() * mapa.size());
		Policko odkial = zoznamOdkial.get(nahodnyIndex);

		// Assigns the field rather than the loop variable of the same name, because tah reads the
		// field on its next call.
		kam = mapa.get(odkial);

		return odkial;
	}

	private Policko naOdstranenie(String farbaHraca) {
		List<Policko> naOdstranenie = new ArrayList<Policko>();
		int najKvalita = 0;

		for (Policko policko : policka.getPolicka()) {

			String farba = policko.getFarbaKamena();

			if (farba == null)
				continue;
			if (farbaHraca.equals(farba))
				continue;

			// moze stays true only if every opposing stone is in a mill. So a stone in a mill is a
			// candidate only when all opposing stones are in mills.
			boolean moze = true;

			for (Policko pole : policka.getPolicka())
				if (pole.getKamen() != null) {
					if (!pole.getFarbaKamena().equals(farbaHraca)) {
						if (!policka.jeVMlyne(pole)) {
							moze = false;
							break;
						}
					}
				}

			if (!moze)
				if (policka.jeVMlyne(policko))
					continue;

			int novaKvalita = policka.kvalitaPolicka(policko, farbaHraca);

			if (novaKvalita == najKvalita)
				naOdstranenie.add(policko);
			if (novaKvalita > najKvalita) {
				najKvalita = novaKvalita;
				naOdstranenie = new ArrayList<Policko>();
				naOdstranenie.add(policko);
			}
		}

		return naOdstranenie.get((int) (Math.random() * naOdstranenie.size()));
	}

}
