/*
 * JUnit tests of game setup: the player count and the starting city, the order of turns, and that
 * a new Game resets shared singletons such as research labs, disease supplies and cures.
 */
package tests;

import static org.junit.Assert.assertEquals;

import main.Board;
import main.Game;

import org.junit.Test;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.ICity;
import bratabex.core.IPlayer;
import bratabex.core.ResearchLab;
import bratabex.core.diseases.Disease;
import bratabex.core.diseases.DiseaseType;
import bratabex.impl.Turn;

@SuppressWarnings("javadoc")
public class GameTest {
	
	@Test
	public void testGame() {
		Game g = new Game(3, Difficulty.NORMAL);
		assertEquals(g.numberOfPlayer, 3);
		assertEquals (g.getPlayers().size(), 3);
		for (IPlayer p : g.getPlayers() ) {
			assertEquals ( p.getLocation().getName(), CityName.Atlanta);
		}
	}
	
	@Test
	public void testNextTurn() {
		Game g = new Game (3,Difficulty.NORMAL );
		for (int i=0; i<20; i++) {
			Turn t = (Turn) g.nextTurn();
			// Turn n belongs to player (n - 1) mod count; with three players, turn 4 goes back to
			// player 0.
			assertEquals(t.getPlayer(), (g.getPlayers().get(((g.getNbTurn()-1)%g.numberOfPlayer))));
		}
	}
	
	@Test
	public void testEachGameStartsAfresh() {
		Game g = new Game(2, Difficulty.NORMAL);
		// The test changes shared state and then builds eight more games, so every later game must
		// reset it.
		ResearchLab.getInstance().createResearchLab(((Board) g.getBoard()).getCity(CityName.Paris));
		DiseaseType.BLUE.getInstance().setCureFound(true);
		for (int i = 0; i < 8; i++) {
			g = new Game(4, Difficulty.LEGENDARY);
		}
		assertEquals(5, ResearchLab.getInstance().getRemainingLabs());
		for (DiseaseType dt : DiseaseType.values()) {
			assertEquals(false, dt.getInstance().isCureFound());
			int cubes = dt.getInstance().getDiseasePiece();
			for (ICity c : g.getBoard().getCities()) {
				cubes += c.getDiseaseCubes(dt);
			}
			// For each colour, the cubes in the supply plus those on all the cities must add up to
			// the full starting stock.
			assertEquals(Disease.DEFAULT_DISEASE_PIECES, cubes);
		}
	}

}
