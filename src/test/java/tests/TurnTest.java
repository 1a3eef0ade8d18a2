/*
 * Checks the effects of each player action, event card and end-of-turn step on a two-player Game
 * whose first turn is held by the dispatcher. Every test builds its situation with the static
 * helpers, plays actions by their displayed label through jouer, then asserts on hands, cities,
 * piles and the remaining action count. The helpers pick the available action whose label starts
 * with a given text and execute it on the current turn, so a test fails inside jouer if that label
 * is not offered.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cards.Airlift;
import cards.EpidemicCard;
import cards.Forecast;
import cards.PlayerCityCard;
import cards.PublicFunds;
import cards.QuietNight;
import cards.ResilientPopulation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import main.Board;
import main.Game;

import org.junit.Test;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.IAction;
import bratabex.core.ICity;
import bratabex.core.IGame;
import bratabex.core.IPlayer;
import bratabex.core.ITurn;
import bratabex.core.ResearchLab;
import bratabex.core.Role;
import bratabex.core.actions.IFindingCureAction;
import bratabex.core.cards.IPropagationCard;
import bratabex.core.diseases.DiseaseType;
import bratabex.core.exceptions.AllDiseasesCuredException;
import bratabex.core.exceptions.OutofResearchLabsException;

import player.Player;
import player.PlayerDispatcher;
import player.PlayerEpidemiologist;

/**
 * Each action, event card and end of turn, played through Game and Turn as the window plays them.
 */
public class TurnTest {

	/**
	 * Field initializers run in textual order for each test instance, so game, joueur and autre
	 * must be declared above turn, which is built from them.
	 */
	private Game game = new Game(2, Difficulty.NORMAL);
	private Board board = (Board) game.getBoard();
	private Player joueur = new PlayerDispatcher(Role.Dispatcher);
	private Player autre = new PlayerEpidemiologist(Role.Epidemiologist);
	/**
	 * joueur is passed first and so holds this first turn, and autre is next, as
	 * testEndOfTurnWithEpidemic checks.
	 */
	private ITurn turn = commencer(game, joueur, autre);

	/**
	 * Puts the given players, with empty hands in Atlanta, in place of the dealt ones, then starts
	 * the first turn.
	 */
	static ITurn commencer(Game g, Player... joueurs) {
		// List.set returns the player it replaces, and that player is taken off its city so it is
		// no longer listed there; every index up to joueurs.length must already exist in
		// g.getPlayers().
		for (int i = 0; i < joueurs.length; i++) {
			IPlayer ancien = g.getPlayers().set(i, joueurs[i]);
			ancien.getLocation().removePlayer(ancien);
		}
		// The turn is only started after the swap, so it belongs to joueurs[0].
		return g.nextTurn();
	}

	/**
	 * Two players without any power over the propagation.
	 */
	static ITurn commencer(Game g) {
		return commencer(g, new PlayerDispatcher(Role.Dispatcher), new PlayerEpidemiologist(Role.Epidemiologist));
	}

	/**
	 * Plays the first available action whose label starts with the given text.
	 */
	static void jouer(ITurn t, IGame g, String action) {
		// Matching is by prefix and the first match wins, so the order of getAvailableActions
		// decides between labels that share a beginning.
		for (IAction a : t.getAvailableActions(g)) {
			if (a.toString().startsWith(action)) {
				t.executeAction(a);
				return;
			}
		}
		// The message lists the labels offered at that moment, so a mistyped or missing action can
		// be seen.
		fail("no action " + action + " in " + t.getAvailableActions(g));
	}

	/**
	 * Collects the labels of the actions offered now, in the order getAvailableActions gives them.
	 */
	static List<String> noms(ITurn t, IGame g) {
		List<String> res = new LinkedList<String>();
		for (IAction a : t.getAvailableActions(g)) {
			res.add(a.toString());
		}
		return res;
	}

	/**
	 * Asks each city to remove three cubes of every colour, so a following propagation phase
	 * starts on a board cleared of cubes.
	 */
	static void vider(Board b) {
		for (ICity c : b.getCities()) {
			for (DiseaseType dt : DiseaseType.values()) {
				c.removeDeseaseCube(dt, 3);
			}
		}
	}

	private void jouer(String action) {
		jouer(turn, game, action);
	}

	private void donner(CityName... villes) {
		for (CityName v : villes) {
			joueur.addCard(new PlayerCityCard(v));
		}
	}

	@Test
	public void testMoves() {
		PlayerCityCard atlanta = new PlayerCityCard(CityName.Atlanta);
		PlayerCityCard lima = new PlayerCityCard(CityName.Lima);
		joueur.addCard(atlanta);
		joueur.addCard(lima);
		// A lab in Paris lets the shuttle flight back to Atlanta be offered.
		ResearchLab.getInstance().createResearchLab(board.getCity(CityName.Paris));

		// The charter flight from Atlanta spends the Atlanta card; the four moves then use all
		// four actions, leaving 0.
		jouer("Vol charter pour Paris");
		assertEquals(Arrays.asList(lima), joueur.getCards());
		jouer("Navette vers Atlanta");
		assertEquals(CityName.Atlanta, joueur.getLocation().getName());
		jouer("Aller à Miami");
		assertEquals(CityName.Miami, joueur.getLocation().getName());
		jouer("Vol direct pour Lima");
		assertTrue(board.getCity(CityName.Lima).getPlayers().contains(joueur));
		assertTrue(joueur.getCards().isEmpty());
		assertTrue(board.getPlayerDiscard().containsAll(Arrays.asList(atlanta, lima)));
		assertEquals(0, turn.getRemainingActions());
	}

	@Test
	public void testBuildResearchLab() {
		donner(CityName.Chicago, CityName.Toronto);
		jouer("Aller à Chicago");
		jouer("Construire un laboratoire à Chicago");
		assertTrue(board.getCity(CityName.Chicago).hasResearchLab());
		// One build out of the remaining labs leaves 4; the Chicago card is spent and Toronto
		// stays.
		assertEquals(4, ResearchLab.getInstance().getRemainingLabs());
		assertEquals("[Toronto]", joueur.getCards().toString());

		// With no lab left the build is refused and the card stays in the hand.
		for (CityName c : Arrays.asList(CityName.Paris, CityName.Lima, CityName.Cairo, CityName.Tokyo)) {
			ResearchLab.getInstance().createResearchLab(board.getCity(c));
		}
		jouer("Aller à Toronto");
		try {
			// The exception escapes executeAction, and the Toronto card is still in the hand after
			// the refused build.
			jouer("Construire un laboratoire à Toronto");
			fail();
		} catch (OutofResearchLabsException e) {
			assertEquals("[Toronto]", joueur.getCards().toString());
		}
	}

	@Test
	public void testTreat() {
		ICity atlanta = board.getCity(CityName.Atlanta);
		atlanta.addDiseaseCubes(DiseaseType.RED, 3);
		int reserve = DiseaseType.RED.getInstance().getDiseasePiece();
		jouer("Traiter RED");
		// The first treatment takes one cube, 3 to 2, and returns it to the reserve.
		assertEquals(2, atlanta.getDiseaseCubes(DiseaseType.RED));
		assertEquals(reserve + 1, DiseaseType.RED.getInstance().getDiseasePiece());
		// Once cured, treating takes every cube of the colour.
		DiseaseType.RED.getInstance().setCureFound(true);
		jouer("Traiter RED");
		assertEquals(0, atlanta.getDiseaseCubes(DiseaseType.RED));
		// Two treatments used two of the four actions.
		assertEquals(2, turn.getRemainingActions());
	}

	@Test
	public void testShare() {
		PlayerCityCard atlanta = new PlayerCityCard(CityName.Atlanta);
		joueur.addCard(atlanta);
		jouer("Donner Atlanta à Epidemiologist");
		assertEquals(Arrays.asList(atlanta), autre.getCards());
		assertTrue(joueur.getCards().isEmpty());
		jouer("Recevoir Atlanta de Epidemiologist");
		assertEquals(Arrays.asList(atlanta), joueur.getCards());
		assertTrue(autre.getCards().isEmpty());
		// Sharing moves the card between hands only; nothing reaches the discard.
		assertTrue(board.getPlayerDiscard().isEmpty());
		assertEquals(2, turn.getRemainingActions());
	}

	@Test(expected = AllDiseasesCuredException.class)
	public void testCureAndWin() {
		donner(CityName.Chicago, CityName.Toronto, CityName.Washington, CityName.NewYork, CityName.Madrid);
		// Curing costs one action and sends all five blue cards to the discard.
		jouer("Découvrir le remède BLUE");
		assertTrue(DiseaseType.BLUE.getInstance().isCureFound());
		assertTrue(joueur.getCards().isEmpty());
		assertEquals(5, board.getPlayerDiscard().size());
		assertEquals(3, turn.getRemainingActions());

		DiseaseType.RED.getInstance().setCureFound(true);
		DiseaseType.BLACK.getInstance().setCureFound(true);
		donner(CityName.Lima, CityName.Santiago, CityName.BuenosAires, CityName.SaoPaulo, CityName.Bogota);
		// With BLUE, RED and BLACK already cured, curing YELLOW is expected to raise
		// AllDiseasesCuredException, which the test annotation requires.
		jouer("Découvrir le remède YELLOW");
	}

	@Test
	public void testCureWithNineCards() {
		donner(CityName.SanFrancisco, CityName.Chicago, CityName.Toronto, CityName.Washington, CityName.NewYork,
				CityName.Madrid, CityName.London, CityName.Paris, CityName.Essen);
		int cures = 0;
		for (IAction a : turn.getAvailableActions(game)) {
			if (a instanceof IFindingCureAction) {
				cures++;
				// Each offered cure action must report its cards as being of one colour.
				assertTrue(((IFindingCureAction) a).checkCardsType());
			}
		}
		assertEquals(21, cures);
		jouer("Découvrir le remède BLUE");
		// Five of the nine blue cards are spent, leaving 4.
		assertEquals(4, joueur.getCards().size());
	}

	@Test
	public void testAirlift() {
		Airlift carte = new Airlift();
		joueur.addCard(carte);
		carte.setPlayerToMove(autre);
		carte.setDestination(board.getCity(CityName.Sidney));
		jouer("Air Lift");
		assertEquals(CityName.Sidney, autre.getLocation().getName());
		assertFalse(joueur.getCards().contains(carte));
		// Playing an event card spends no action, so all 4 remain.
		assertEquals(4, turn.getRemainingActions());
	}

	@Test
	public void testPublicFunds() {
		PublicFunds carte = new PublicFunds();
		joueur.addCard(carte);
		carte.setCity(board.getCity(CityName.Lima));
		jouer("Public Funds");
		assertTrue(board.getCity(CityName.Lima).hasResearchLab());
		assertEquals(4, ResearchLab.getInstance().getRemainingLabs());
		assertFalse(joueur.getCards().contains(carte));
	}

	@Test
	public void testResilientPopulation() {
		ResilientPopulation carte = new ResilientPopulation();
		joueur.addCard(carte);
		IPropagationCard retiree = board.getPropagationDiscard().get(0);
		carte.setCard(retiree);
		// The chosen card is already out of the game before the event is played; afterwards the
		// removed list must hold it exactly once.
		board.removeCardFromGame(retiree);
		jouer("Population Resiliente");
		assertFalse(board.getPropagationDiscard().contains(retiree));
		assertEquals(Arrays.asList(retiree), board.getRemovedFromGame());
		assertFalse(joueur.getCards().contains(carte));
	}

	@Test
	public void testForecast() {
		Forecast carte = new Forecast();
		joueur.addCard(carte);
		List<IPropagationCard> pile = board.getPropagationStack();
		// The top of the pile is the end of the list, so these are the six cards to be drawn next.
		List<IPropagationCard> dessus = new ArrayList<IPropagationCard>(pile.subList(pile.size() - 6, pile.size()));
		carte.getHead(turn);
		List<IPropagationCard> ordre = new ArrayList<IPropagationCard>(carte.getCards());
		assertTrue(ordre.containsAll(dessus));
		// The window's order: the chosen cards go back on top, the first chosen drawn first.
		ordre.add(0, ordre.remove(5));
		pile.removeAll(ordre);
		for (int i = 5; i >= 0; i--) {
			// Pushing from index 5 down to 0 leaves ordre.get(0) on top, so the phase draws f then
			// a.
			board.addToPropagationStack(ordre.get(i));
		}
		jouer("Forecast");
		vider(board);
		// The propagation phase draws two cards, which must be the first two of the new order.
		assertEquals(ordre.subList(0, 2), turn.propagationPhase());
		assertFalse(joueur.getCards().contains(carte));
	}

	@Test
	public void testQuietNight() {
		joueur.addCard(new QuietNight());
		jouer("Quiet Night");
		int cartes = board.getPropagationStack().size();
		assertTrue(turn.propagationPhase().isEmpty());
		// The skipped phase neither returns cards nor draws from the pile.
		assertEquals(cartes, board.getPropagationStack().size());
		assertTrue(joueur.getCards().isEmpty());
	}

	@Test
	public void testEndOfTurnWithEpidemic() {
		vider(board);
		donner(CityName.Paris, CityName.Lima, CityName.Tokyo, CityName.Cairo, CityName.Alger, CityName.Essen,
				CityName.Milan);
		PlayerCityCard madrid = new PlayerCityCard(CityName.Madrid);
		EpidemicCard epidemie = new EpidemicCard();
		board.getPlayerStack().add(madrid);
		// The epidemic is added last, so it sits on top and is drawn before Madrid.
		board.getPlayerStack().add(epidemie);

		assertSame(epidemie, turn.drawCard());
		assertSame(madrid, turn.drawCard());
		assertTrue(board.getPlayerDiscard().contains(epidemie));
		assertFalse(joueur.getCards().contains(epidemie));
		// The epidemic goes to the discard, not the hand; Madrid brings the hand from 7 to 8,
		// which is too many, and discarding it brings it back to 7.
		assertTrue(joueur.tooManyCards());
		turn.discard(madrid);
		assertFalse(joueur.tooManyCards());
		assertEquals(2, turn.propagationPhase().size());
		assertSame(autre, game.nextTurn().getPlayer());
	}

	@Test
	public void testNoActionLeft() {
		joueur.addCard(new PlayerCityCard(CityName.Lima));
		for (int i = 0; i < 4; i++) {
			// Alternating Chicago and Atlanta uses the four actions and ends the turn in Atlanta.
			jouer("Aller à " + (i % 2 == 0 ? "Chicago" : "Atlanta"));
		}
		assertTrue(turn.isEnded());
		// The direct flight is still offered, but playing it leaves the player in Atlanta with the
		// Lima card.
		jouer("Vol direct pour Lima");
		assertEquals(CityName.Atlanta, joueur.getLocation().getName());
		assertEquals(1, joueur.getCards().size());
	}
}
