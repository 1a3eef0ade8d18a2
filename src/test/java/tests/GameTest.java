package tests;

import static org.junit.Assert.assertEquals;

import main.Game;

import org.junit.Test;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.IPlayer;
import bratabex.impl.Turn;

@SuppressWarnings("javadoc")
public class GameTest {
	
	@Test
	public void testGame() {
		Game g = new Game(3, Difficulty.NORMAL);
		assertEquals(g.numberOfPlayer, 3);
		assertEquals (g.getPlayers().size(), 3);
		for (IPlayer p : g.getPlayers() ) {
			// Every player starts in Atlanta.
			assertEquals ( p.getLocation().getName(), CityName.Atlanta);
		}
	}
	
	@Test
	public void testNextTurn() {
		Game g = new Game (3,Difficulty.NORMAL );
		for (int i=0; i<20; i++) {
			Turn t = (Turn) g.nextTurn();
			// getNbTurn counts from 1 after the first nextTurn. With 3 players, turns 1 to 20 map
			// to player indexes 0, 1, 2, 0 and so on.
			assertEquals(t.getPlayer(), (g.getPlayers().get(((g.getNbTurn()-1)%g.numberOfPlayer))));
		}
	}
	

}
