/*
 * Provides the English wording for every text the game shows through the Preklad interface. Most
 * methods return fixed strings or freshly built string arrays. The status messages s11 to s14 take
 * a player's internal color key and build a sentence around the display word from farbaUpperCase
 * or farbaLowerCase. Those two helpers in turn reuse the color words of s07 to s10.
 */
package sk.valmetor.opiela;

public class AnglickyPreklad implements Preklad
	{
	
	@Override
	public String s01NazovOkna()
		{
		return "Mill";
		}
	
	@Override
	public String[] s02Menu()
		{
		// The array initializer builds a new array on every call, so a caller may change the
		// returned array without affecting later calls.
		String[] menu=
				{ "New Game", "Language", "About" };
		return menu;
		}
	
	@Override
	public String[] s03MenuItem()
		{
		String[] item=
				{ "Menu", "Human vs. Human", "Human vs. Computer", "Computer vs. Human", "End Game", "Slovenčina",
				        "English", "Deutsch", "Šariščina", "Help", "About Program" };
		return item;
		}
	
	@Override
	public String s04Clovek()
		{
		return "Human";
		}
	
	@Override
	public String s05Pocitac()
		{
		return "Computer";
		}
	
	@Override
	public String s06ZacatHru()
		{
		return "Start Game";
		}
	
	@Override
	public String s07BielyUpperCase()
		{
		return "WHITE";
		}
	
	@Override
	public String s08BielyLowerCase()
		{
		return "White";
		}
	
	@Override
	public String s09CiernyUpperCase()
		{
		return "BLACK";
		}
	
	@Override
	public String s10CiernyLowerCase()
		{
		return "Black";
		}
	
	@Override
	public String s11Vyhral(String farbaHraca)
		{
		// The winner line uses the upper-case color word: for "biela" this yields "Game over.
		// WHITE won."
		return "Game over. " + farbaUpperCase(farbaHraca) + " won.";
		}
	
	@Override
	public String s12Poloz(String farbaHraca)
		{
		// Turn prompts start with the mixed-case color word, so "cierna" gives "Black: Place a
		// piece."
		return farbaLowerCase(farbaHraca) + ": Place a piece.";
		}
	
	@Override
	public String s13Presun(String farbaHraca)
		{
		return farbaLowerCase(farbaHraca) + ": Move one of your pieces.";
		}
	
	@Override
	public String s14Mlyn(String farbaHraca)
		{
		// The mill prompt reuses the mixed-case color word, so it follows the same key rules as
		// s12 and s13.
		return farbaLowerCase(farbaHraca)
		        + ": Mill has occurred, choose 1 of the opponent's pieces to delete. (Prefer to choose the one, that is not part of the mill.)";
		}
	
	@Override
	public String[] s15Napoveda()
		{
		// Each element is one text line, and the empty strings act as blank lines between
		// sections.
		String[] napoveda=
				{
				"Nine Men's Morris is a strategy board game for two players that emerged from the Roman Empire.",
				"The game is also known as Nine Man Morris, Mill, Mills, The Mill Game, Merels, Merrills, Merelles, Marelles, and Morelles",
				"in English.",
				"",
				"Game rules",
				"The board consists of a grid with twenty-four interesections or points.",
				"Each player has nine pieces, or \"men\", usually coloured black and white.",
				"",
				"Placing pieces",
				"The game begins with an empty board.",
				"The players determine who plays first, then take turns placing their men one per play on empty points.",
				"If a player is able to place three of his pieces in a straight line, vertically or horizontally,",
				"he has formed a mill and may remove one of his opponent's pieces from the board and the game.",
				"It is not allowed to play with removed pieces.",
				"Once all pieces have been placed, the players start moving their pieces.",
				"",
				"Moving pieces",
				"Players continue to alternate moves, this time moving a man to an adjacent point. A piece may not \"jump\" another piece.",
				"Players continue to try and form mills, and remove their opponent's pieces in the same manner as in phase one (Placing",
				"pieces).",
				"",
				"Goal of the game",
				"The goal of the game is, as in draughts, to remove all opponent's pieces, or to leave him without a legal move.",
				"If the player has no legal move, he loses.",
				"If the player has only two pieces, he can not remove opponent's piece and the game ends with a loss of this player.",
				"",
				"source: http://en.wikipedia.org/wiki/Nine_Men's_Morris" };
		return napoveda;
		}
	
	@Override
	public String s16ZrusenieOkna()
		{
		return "You can continue playing game after clicking on the window";
		}
	
	@Override
	public String[] s17OPrograme()
		{
		// These are the lines of the about panel, one per element, with empty strings as spacers.
		String[] oPrograme=
				{ "This application was made as a project for subject PAZ1a",
						"(Programming, algorithms, complexity)",
						"of the Institute of Computer Science Faculty of Science UPJŠ",
						"and also as a contribution into IHRA competition (http://web.ics.valmetor.sk/ihra/).",
						"",
						"Did not undergo language correction.",
						"",
						"Pictures: sxc.hu and own",
						"",
						"© Peter Horák",
						"December 2013 - January 2014" };
		return oPrograme;
		}
	
	@Override
	public String s18NemozeZobrazit()
		{
		return "Unable to display, until you start playing game.";
		}

	@Override
	public String s19Cakajte()
		{
		return "Please, wait.";
		}

	@Override
	public String farbaUpperCase(String farbaHraca)
		{
		// Maps the internal color keys "biela" and "cierna" to display words. Because equals is
		// called on the literal, a null argument falls through to the null result, the same as any
		// other key.
		if ("biela".equals(farbaHraca))
			{
			return s07BielyUpperCase();
			}

		if ("cierna".equals(farbaHraca))
			{
			return s09CiernyUpperCase();
			}

		return null;
		}

	@Override
	public String farbaLowerCase(String farbaHraca)
		{
		// Uses the same key mapping as farbaUpperCase, but returns the mixed-case words that begin
		// the turn prompts.
		if ("biela".equals(farbaHraca))
			{
			return s08BielyLowerCase();
			}

		if ("cierna".equals(farbaHraca))
			{
			return s10CiernyLowerCase();
			}

		return null;
		}
	}
