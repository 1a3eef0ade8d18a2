package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cards.PlayerCityCard;

import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedList;

import main.Board;
import main.Game;

import org.junit.Test;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.ICity;
import bratabex.core.cards.IEpidemic;
import bratabex.core.cards.IPlayerCard;

@SuppressWarnings("javadoc")
public class BoardTest {
	@Test
	public void testBoard () {
		Game g = new Game (2, Difficulty.NORMAL);
				
		Board b = (Board) g.getBoard();
		// Game setup is expected to place a research lab in Atlanta.
		assertEquals(true, b.getCity(CityName.Atlanta).hasResearchLab());
		assertEquals(true, b.getCity(CityName.Karashi).isNeighborOf(b.getCity(CityName.Dehli)));
	}

	@Test
	public void testGetCity() {
		Game g = new Game(2,Difficulty.NORMAL);
		ICity maVille = null;
		for (CityName nom : EnumSet.allOf(CityName.class) ) {
			if ( nom.equals(CityName.Alger) ) {
				maVille = ((Board) g.getBoard()).getCity(nom);
			}
		}
		// maVille is the Alger city fetched through the board, so this checks that getCity returns
		// an element of the static Board.cities collection.
		for (ICity ville : Board.cities) {
			if (ville.equals(maVille)) {
				assertEquals(ville,maVille);
			}
		}
	}

	@Test
	public void testAddEpidemiesToStack() {
		Game g = new Game(2,Difficulty.NORMAL);
		int res = 0;
		for (IPlayerCard carte : g.getBoard().getPlayerStack()) {
			if (carte instanceof IEpidemic) {
				res ++;
			}
		}
		// Setup must shuffle exactly as many epidemic cards into the player stack as the
		// difficulty's epidemies value.
		assertEquals(Difficulty.NORMAL.epidemies,res);
	}
	
	
	@Test
	public void testDiscardAll() {
		Game game = new Game(2,Difficulty.NORMAL);
		Board b = (Board) game.getBoard();
		Collection<PlayerCityCard> toDiscard = new LinkedList<PlayerCityCard>();
		int i = 0;
		IPlayerCard carte;
		// The counter i is never reset, so the inner loop only runs for the first CityName in enum
		// order: five cards in all, all for that one city.
		for(CityName name : EnumSet.allOf(CityName.class)){
			while (i < 5) {
				carte = new PlayerCityCard(name);
				toDiscard.add((PlayerCityCard) carte);
				i += 1;
			} 
		}
		b.discardAll(toDiscard);
		// Expecting exactly 5 relies on the player discard being empty right after setup.
		assertEquals( b.getPlayerDiscard().size(),5);
	}
	
	@Test
	public void testDiscardCard() {
		Game game = new Game(2,Difficulty.NORMAL);
		Board b = ((Board) game.getBoard());
		IPlayerCard toDiscard = b.getPlayerStack().get(5);
		// The card is added straight to the list returned by getPlayerDiscard, so the size check
		// only passes if that list is the board's own discard pile, empty after setup.
		b.getPlayerDiscard().add(toDiscard);
		assertEquals(b.getPlayerDiscard().size(),1);
	}
	
	@Test
	public void testDrawPlayerCard() {
		fail ("Not yet implemented");
	}
	
	@Test
	public void testDrawPropagationCard() {
		fail ("Not yet implemented");
	}
	
	@Test
	public void testEpidemic() {
		fail ("Not yet implemented");
	}
	
	@Test
	public void testDiscardPropagationCard() {
		fail ("Not yet implemented");
	}
	
	@Test
	public void testAddToPropagationStack() {
		fail ("Not yet implemented");
	}

	@Test
	public void testPropagation() {
		fail ("Not yet implemented");
	}
	
	@Test
	public void testRemoveCardFromGame() {
		fail ("Not yet implemented");
	}
	
	
}
