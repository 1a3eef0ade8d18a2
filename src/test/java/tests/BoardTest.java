/*
 * JUnit tests of the game board: the map, the player and propagation decks, epidemics, the
 * infection rate, and the propagation phase with its two ways of losing. Each test builds a new
 * two-player NORMAL game and casts getBoard() to Board to reach getCity and the static fields.
 * Several tests first call TurnTest.commencer, and sometimes TurnTest.vider, to put the game in
 * the state the check needs. sommet reads the top of the propagation stack, which is the list's
 * last element, so a test can prepare the city that the next card will infect.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cards.PlayerCityCard;
import cards.PropagationCard;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import main.Board;
import main.Game;

import org.junit.Test;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.IBoard;
import bratabex.core.ICity;
import bratabex.core.ITurn;
import bratabex.core.cards.IEpidemic;
import bratabex.core.cards.IPlayerCard;
import bratabex.core.cards.IPropagationCard;
import bratabex.core.diseases.Disease;
import bratabex.core.exceptions.DiseaseException;
import bratabex.core.exceptions.OutbreakException;
import bratabex.core.exceptions.PlayerDeckException;
import bratabex.impl.InfectionRate;

@SuppressWarnings("javadoc")
public class BoardTest {
	@Test
	public void testBoard () {
		Game g = new Game (2, Difficulty.NORMAL);
				
		Board b = (Board) g.getBoard();
		assertEquals(true, b.getCity(CityName.Atlanta).hasResearchLab());
		assertEquals(true, b.getCity(CityName.Karashi).isNeighborOf(b.getCity(CityName.Dehli)));
	}

	@Test
	public void testGetCity() {
		Game g = new Game(2,Difficulty.NORMAL);
		// The loop keeps the Alger city from the board. The count below then checks that it is in
		// the static Board.cities list exactly once.
		ICity maVille = null;
		for (CityName nom : EnumSet.allOf(CityName.class) ) {
			if ( nom.equals(CityName.Alger) ) {
				maVille = ((Board) g.getBoard()).getCity(nom);
			}
		}
		int trouvees = 0;
		for (ICity ville : Board.cities) {
			if (ville.equals(maVille)) {
				assertEquals(ville,maVille);
				trouvees++;
			}
		}
		assertEquals(1, trouvees);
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
		// The player stack must hold exactly as many epidemic cards as the difficulty asks for.
		assertEquals(Difficulty.NORMAL.epidemies,res);
	}
	
	
	@Test
	public void testDiscardAll() {
		Game game = new Game(2,Difficulty.NORMAL);
		Board b = (Board) game.getBoard();
		Collection<PlayerCityCard> toDiscard = new LinkedList<PlayerCityCard>();
		// i is declared outside the for loop, so the while loop runs only for the first CityName:
		// it adds five cards for that city, and every later name finds i already at 5.
		int i = 0;
		IPlayerCard carte;
		for(CityName name : EnumSet.allOf(CityName.class)){
			while (i < 5) {
				carte = new PlayerCityCard(name);
				toDiscard.add((PlayerCityCard) carte);
				i += 1;
			} 
		}
		b.discardAll(toDiscard);
		// Five cards discarded give a pile of five, which needs the player discard to start empty.
		assertEquals( b.getPlayerDiscard().size(),5);
	}
	
	@Test
	public void testDiscardCard() {
		Game game = new Game(2,Difficulty.NORMAL);
		Board b = ((Board) game.getBoard());
		IPlayerCard toDiscard = b.getPlayerStack().get(5);
		// The card goes straight into the list returned by getPlayerDiscard, so the size check
		// counts on that list being the board's own pile and starting empty.
		b.getPlayerDiscard().add(toDiscard);
		assertEquals(b.getPlayerDiscard().size(),1);
	}
	
	/**
	 * Only the final draw, on the emptied deck, may throw; the assertions before it must pass
	 * first.
	 */
	@Test(expected = PlayerDeckException.class)
	public void testDrawPlayerCard() {
		Game g = new Game(2, Difficulty.NORMAL);
		ITurn t = g.nextTurn();
		List<IPlayerCard> pile = g.getBoard().getPlayerStack();
		PlayerCityCard lima = new PlayerCityCard(CityName.Lima);
		// Appending puts Lima at the end of the list, which is the top of the deck.
		pile.add(lima);
		int cartes = pile.size();
		// The top of the deck is its last card; it goes to the hand of the player who draws it.
		assertSame(lima, t.drawCard());
		assertTrue(t.getPlayer().getCards().contains(lima));
		assertEquals(cartes - 1, pile.size());
		// An empty player deck loses the game.
		pile.clear();
		t.drawCard();
	}
	
	@Test
	public void testDrawPropagationCard() {
		Game g = new Game(2, Difficulty.NORMAL);
		PropagationCard lima = new PropagationCard(CityName.Lima);
		// A card added to the propagation stack lands on top, so the next draw returns it and then
		// moves it to the end of the propagation discard.
		g.getBoard().addToPropagationStack(lima);
		assertSame(lima, g.getBoard().drawPropagationCard());
		assertFalse(g.getBoard().getPropagationStack().contains(lima));
		List<IPropagationCard> defausse = g.getBoard().getPropagationDiscard();
		assertSame(lima, defausse.get(defausse.size() - 1));
	}
	
	@Test
	public void testEpidemic() {
		Game g = new Game(2, Difficulty.NORMAL);
		TurnTest.commencer(g);
		Board b = (Board) g.getBoard();
		List<IPropagationCard> pile = b.getPropagationStack();
		// The bottom card, at index 0, is the one an epidemic infects.
		IPropagationCard fond = pile.get(0);
		// The expected top of the stack is the current discard plus the bottom card. The later
		// comparison with the last ten cards needs these to come to ten distinct cards.
		Set<IPropagationCard> dessus = new HashSet<IPropagationCard>(b.getPropagationDiscard());
		dessus.add(fond);
		b.epidemic();
		ICity ville = fond.getCity();
		// The epidemic gives the bottom card's city three cubes of its own colour.
		assertEquals(3, ville.getDiseaseCubes(ville.getType()));
		assertEquals(Arrays.asList(2, 2, 3, 3, 4, 4), b.getInfectionRate().getRates());
		// The shuffled discard, with the card of the epidemic, is put back on top of the stack.
		assertTrue(b.getPropagationDiscard().isEmpty());
		assertEquals(dessus, new HashSet<IPropagationCard>(pile.subList(pile.size() - 10, pile.size())));
	}

	@Test
	public void testInfectionRateStaysOnItsLastLevel() {
		// Raising the rate once for each LEGENDARY epidemic must leave it at its highest level, 4,
		// and never go past it.
		InfectionRate taux = new InfectionRate();
		for (int i = 0; i < Difficulty.LEGENDARY.epidemies; i++) {
			taux.increaseInfectionRate();
		}
		assertEquals(4, taux.getCurrentRate());
	}

	@Test
	public void testPropagation() {
		Game g = new Game(2, Difficulty.NORMAL);
		ITurn t = TurnTest.commencer(g);
		Board b = (Board) g.getBoard();
		TurnTest.vider(b);
		ICity ville = sommet(b);
		// With the top city already at three cubes, the first card drawn makes it break out.
		ville.addDiseaseCubes(ville.getType(), 3);
		// Two cards at rate 2: the first city breaks out once, the second gets a single cube.
		assertEquals(2, t.propagationPhase().size());
		assertEquals(1, b.getOutBreaks());
		assertEquals(3, ville.getDiseaseCubes(ville.getType()));
	}

	@Test(expected = OutbreakException.class)
	public void testEighthOutbreakLoses() {
		Game g = new Game(2, Difficulty.NORMAL);
		ITurn t = TurnTest.commencer(g);
		ICity ville = sommet(g.getBoard());
		ville.addDiseaseCubes(ville.getType(), 3);
		// The outbreak counter is static. Setting it to 7 makes the single outbreak caused by the
		// top city the eighth, which must throw.
		Board.outbreakNumber = 7;
		t.propagationPhase();
	}

	@Test(expected = DiseaseException.class)
	public void testNoCubeLeftLoses() {
		Game g = new Game(2, Difficulty.NORMAL);
		ITurn t = TurnTest.commencer(g);
		Disease maladie = sommet(g.getBoard()).getType().getInstance();
		// Taking every remaining piece of the top city's colour from the supply makes the first
		// infection fail with DiseaseException.
		maladie.removeDiseasePiece(maladie.getDiseasePiece());
		t.propagationPhase();
	}

	/**
	 * @return la ville de la prochaine carte Propagation
	 */
	private static ICity sommet(IBoard b) {
		// The top card is the last one; on an empty stack the index is -1 and List.get throws.
		return b.getPropagationStack().get(b.getPropagationStack().size() - 1).getCity();
	}
}
