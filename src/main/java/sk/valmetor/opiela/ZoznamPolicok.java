package sk.valmetor.opiela;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Trieda reprezentuje hraciu plochu v podobe zoznamu jednotlivych policok
 */

public class ZoznamPolicok {

    private Policko[] policka;

    /**
     * 
     * Vytvori novu hraciu plochu (napr. pre novu hru)
     */
    public ZoznamPolicok() {
        // A missing resource gives null, and Scanner rejects null with NullPointerException, so
        // construction fails.
        InputStream stream = getClass().getResourceAsStream("/data/data.txt");
        nacitajPolickaZoSuboru(stream);
    }

    public Policko[] getPolicka() {
        // This returns the internal array, so changes made through it change this board.
        return this.policka;
    }

    public int size() {
        return this.policka.length;
    }

    public Policko get(int index) {
        return this.policka[index];
    }

    /**
     * nacita suradnice a prepojenia jednotlivych policok zo vstupneho prudu.
     * 
     * @param subor
     *            vstupny prud suboru v classpath-e, ktory obsahuje suradnice a prepojenia policok
     */
    private void nacitajPolickaZoSuboru(InputStream subor) {
        // The resource must hold 24 pairs of lines. The first line has four ints (x, y, riadok,
        // stlpec); the second has zero or more ints for kam. Fewer lines make nextLine throw
        // NoSuchElementException, and extra lines are ignored.
        this.policka = new Policko[24];
        Scanner sc = new Scanner(subor);

        for (int i = 0; i < 24; i++) {
            String riadokSuradnice = sc.nextLine();
            String riadokKam = sc.nextLine();
            Scanner scRiadok = new Scanner(riadokSuradnice);
            int x = scRiadok.nextInt();
            int y = scRiadok.nextInt();
            int riadok = scRiadok.nextInt();
            int stlpec = scRiadok.nextInt();
            scRiadok.close();

            scRiadok = new Scanner(riadokKam);
            List<Integer> kam = new ArrayList<>();
            while (scRiadok.hasNextInt()) {
                kam.add(scRiadok.nextInt());
            }
            scRiadok.close();
            this.policka[i] = new Policko(x, y, riadok, stlpec, kam);
        }
        sc.close();
    }

    /**
     * vymaze vsetky kamene z hracej plochy, plocha pozostane nezmenena
     * 
     * @return zoznam kamenov, ktore boli vymazane.
     */
    public List<Kamen> vymazKamene() {
        // The squares stay; only their stones are removed. The list keeps board order and is empty
        // if no stone was placed.
        List<Kamen> kameneNaVymazanie = new ArrayList<>();
        for (Policko policko : policka) {
            Kamen kamen = policko.getKamen();
            if (kamen != null) {
                kameneNaVymazanie.add(kamen);
                policko.setKamen(null);
            }
        }
        return kameneNaVymazanie;
    }

    /**
     * zisti ci sa kamen na dannom policku nachadza v mlyne alebo nie
     * 
     * @param policko
     *            policko s kamenom
     * @return true ak je v mlyne, false ak nie je mlyne
     */
    public boolean jeVMlyne(Policko policko) {
        if (policko == null)
            return false;

        String farbaKamena = policko.getFarbaKamena();
        int riadok = policko.getRiadok();
        int stlpec = policko.getStlpec();
        int vRiadku = 0;
        int vStlpci = 0;
        for (Policko pole : policka) {
            if (pole.getKamen() != null) {
                if (pole.getRiadok() == riadok && pole.getFarbaKamena().equals(farbaKamena)) {
                    vRiadku++;
                }
                if (pole.getStlpec() == stlpec && pole.getFarbaKamena().equals(farbaKamena)) {
                    vStlpci++;
                }
            }
        }

        // A mill is exactly three stones of the same colour in the row or in the column. The count
        // includes the stone on policko itself.
        return (vRiadku == 3 || vStlpci == 3);
    }

    /**
     * Zisti kvalitu vlozeneho policka. Kvalita je int medzi 0 a 3 podla toho, ze kolko nepriatelskych a kolko svojich
     * kamenov je v danom riadku/stlpci s tym, ze ma naznacit napr. sancu vytovrit mlyn pri nasledovnom pridani
     * vlastneho kamena.
     * 
     * @param policko
     *            vlozene policko
     * @param farbaHraca
     *            Farba hraca, ktoreho pozicia sa posudzuje
     * @return Kvalita je int medzi 0 a 3 podla toho, ze kolko nepriatelskych a kolko svojich kamenov je v danom riadku/
     *         stlpci.
     *         </br>
     *         0 ak je to zbytocna pozicia nesliduca nikam, inak
     *         </br>
     *         1 ak by v ktorejkolvek linii mohlo vzniknut byt 1 medzera neobsadena (a kde nestoji nepriatel)
     *         </br>
     *         2 ak by v ktorejkolvek linii mohlo vzniknut byt 1 medzera pre nepriatela
     *         </br>
     *         3 ak je to pozicia v smere nejakeho mlyna - moze sa tam vytovrit nove platne nasadenie
     */
    public int kvalitaPolicka(Policko policko, String farbaHraca) {
        int riadok = policko.getRiadok();
        int stlpec = policko.getStlpec();
        int pocetMojichVRiadku = 0;
        int pocetMojichVStlpci = 0;
        int pocetCudzichVRiadku = 0;
        int pocetCudzichVStlpci = 0;
        for (Policko pole : policka) {
            if (pole.getRiadok() == riadok && pole.getKamen() != null) {
                if (farbaHraca.equals(pole.getFarbaKamena())) {
                    pocetMojichVRiadku++;
                } else {
                    pocetCudzichVRiadku++;
                }
            }
            if (pole.getStlpec() == stlpec && pole.getKamen() != null) {
                if (farbaHraca.equals(pole.getFarbaKamena())) {
                    pocetMojichVStlpci++;
                } else {
                    pocetCudzichVStlpci++;
                }
            }
        }

        // The order of the checks sets the priority: an own pair (3) beats a foreign pair (2),
        // which beats everything below it. The counts include policko itself when it holds a
        // stone.
        if (pocetMojichVRiadku == 2 || pocetMojichVStlpci == 2) {
            return 3;
        }

        if (pocetCudzichVRiadku == 2 || pocetCudzichVStlpci == 2) {
            return 2;
        }

        // This runs before the single-stone check. For example, if the row has one own and one
        // foreign stone and the column has one own stone, the result is 0, not 1.
        if (pocetMojichVRiadku > 0 && pocetCudzichVRiadku > 0 || pocetMojichVStlpci > 0 && pocetCudzichVStlpci > 0) {
            return 0;
        }

        if (pocetMojichVRiadku == 1 || pocetMojichVStlpci == 1) {
            return 1;
        }

        return 0;
    }

    /**
     * Zisti kvalitu vlozeneho policka. Kvalita je int medzi 0 a 3 podla toho, ze kolko nepriatelskych a kolko svojich
     * kamenov je v danom riadku/stlpci s tym, ze ma naznacit napr. sancu vytovrit mlyn pri nasledovnom pridani
     * vlastneho kamena.
     * 
     * @param odkial
     *            policko, z ktoreho sa kamen presuva
     * @param kam
     *            vlozene policko, ktore posudzujeme
     * @param farbaHraca
     *            Farba hraca, ktoreho pozicia sa posudzuje
     * @return Kvalita je int medzi 0 a 3 podla toho, ze kolko nepriatelskych a kolko svojich kamenov je v danom riadku/
     *         stlpci.
     *         </br>
     *         0 ak je to zbytocna pozicia nesliduca nikam, inak
     *         </br>
     *         1 ak by v ktorejkolvek linii mohlo vzniknut byt 1 medzera neobsadena (a kde nestoji nepriatel)
     *         </br>
     *         2 ak by v ktorejkolvek linii mohlo vzniknut byt 1 medzera pre nepriatela
     *         </br>
     *         3 ak je to pozicia v smere nejakeho mlyna - moze sa tam vytovrit nove platne nasadenie, vratane situacie,
     *         ze to bude na dalsie kolo
     */
    public int kvalitaPolicka(Policko odkial, Policko kam, String farbaHraca) {
        int riadokOdkial = odkial.getRiadok();
        int stlpecOdkial = odkial.getStlpec();
        int riadokKam = kam.getRiadok();
        int stlpecKam = kam.getStlpec();
        int pocetMojichVRiadku = 0;
        int pocetMojichVStlpci = 0;
        int pocetCudzichVRiadku = 0;
        int pocetCudzichVStlpci = 0;
        for (Policko pole : policka) {
            if (pole.getRiadok() == riadokKam && pole.getKamen() != null) {
                if (farbaHraca.equals(pole.getFarbaKamena())) {
                    // Here pole always lies in riadokKam, so this test only compares the two rows.
                    // Own stones in the row count only when the move leaves its row; a move along
                    // its row counts none of them. The column test below works the same way.
                    if (pole.getRiadok() != riadokOdkial) {
                        pocetMojichVRiadku++;
                    }
                } else {
                    pocetCudzichVRiadku++;
                }
            }
            if (pole.getStlpec() == stlpecKam && pole.getKamen() != null) {
                if (farbaHraca.equals(pole.getFarbaKamena())) {
                    if (pole.getStlpec() != stlpecOdkial) {
                        pocetMojichVStlpci++;
                    }
                } else {
                    pocetCudzichVStlpci++;
                }
            }
        }

        // Same check order and the same 0 to 3 scale as the single-square version.
        if (pocetMojichVRiadku == 2 || pocetMojichVStlpci == 2) {
            return 3;
        }

        if (pocetCudzichVRiadku == 2 || pocetCudzichVStlpci == 2) {
            return 2;
        }

        if (pocetMojichVRiadku > 0 && pocetCudzichVRiadku > 0 || pocetMojichVStlpci > 0 && pocetCudzichVStlpci > 0) {
            return 0;
        }

        if (pocetMojichVRiadku == 1 || pocetMojichVStlpci == 1) {
            return 1;
        }

        return 0;
    }
}
