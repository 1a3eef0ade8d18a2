/*
 * Unit tests for Player: each test builds players, hands them cards, places them in cities and
 * checks the counts or flags returned by Player's card-handling and action-listing methods. setUp
 * builds a two-player NORMAL Game before every test, and many tests then build their own Game or
 * Board on top of it. Some tests read or assign the static Game.currentTurn directly, or strip
 * cards from the static player list, so they act on shared state. Each check is an if with an
 * empty success branch and a fail call in the else branch; printed output is only for inspection.
 */
package tests;

import static org.junit.Assert.fail;

import cards.Airlift;
import cards.KeepableCard;
import cards.PlayerCityCard;

import java.util.LinkedList;
import java.util.List;

import main.Board;
import main.City;
import main.Game;

import org.junit.Before;
import org.junit.Test;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.ICity;
import bratabex.core.IPlayer;
import bratabex.core.Role;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.diseases.DiseaseType;
import bratabex.impl.Turn;

import player.Player;
import player.PlayerArchivist;
import player.PlayerQuarantineSpecialist;

/**
 * Many tests create a Board, Game or local value only for its side effects or to inspect it and
 * never read it again, which would otherwise raise unused-variable warnings.
 */
@SuppressWarnings("unused")
public class PlayerTest {

	/**
	 * Player's constructor places the player in Atlanta on Game.board, so a game must exist first.
	 */
	@Before
	public void setUp() {
		// The instance is not kept; only the constructor's effect on static game state is needed.
		new Game(2, Difficulty.NORMAL);
	}

	/**
	 * The game may have dealt its own Airlift to a player on the board, which would give a second
	 * Airlift action.
	 */
	private static void sansAirlift() {
		for (IPlayer p : Board.getPlayers()) {
			// removeIf drops every Airlift in each hand, not only the first, so callers must run
			// this before handing out their own Airlift.
			p.getCards().removeIf(c -> c instanceof Airlift);
		}
	}

	@Test
	public void testNbCardsRequiredToCure() {

		// The player's role comes from the game's own setup, so either branch below can run
		// depending on the role dealt to player 0.
		Game game = new Game(2, Difficulty.NORMAL);

		IPlayer player = game.getPlayers().get(0);

		System.out.println(player.nbCardsRequiredToCure());

		// Expected values: a Scientist needs 4 cards to cure, every other role 5.
		if (!player.getRole().equals(Role.Scientist)) {
			if (player.nbCardsRequiredToCure() == 5) {
			} else {
				fail("bug nbCardsRequiredToCure");
			}
		} else if (player.nbCardsRequiredToCure() == 4) {
		} else {
			fail("bug nbCardsRequiredToCure");
		}

	}

	@Test
	public void testGetPossibleMoveActions() {

		System.out.println("testGetPossibleMoveActions");

		Game game = new Game(2, Difficulty.NORMAL);

		// A role with no power over moves or labs, whose turn is the current one.
		Player player = new PlayerArchivist(Role.Archivist);
		TurnTest.commencer(game, player);

		System.out.println(player.getRole());

		if (player.getRole().equals(Role.Dispatcher)) {

		} else {

			// je vide les cartes
			List<IKeepableCard> toDiscard = new LinkedList<IKeepableCard>();

			// The cards are copied into a separate list first, because removing from the hand
			// while iterating it directly would throw ConcurrentModificationException.
			for (IKeepableCard card : player.getCards()) {
				toDiscard.add(card);
			}
			player.removeAllCards(toDiscard);

			System.out.println(player.getLocation());

			System.out.println(player.getPossibleMoveActions(game).size());

			System.out.println(player.getCards().size());

			// With an empty hand, only moves that need no card remain; from the starting city the
			// test expects exactly 3.
			if (player.getPossibleMoveActions(game).size() == 3) {
			} else {
				fail("Not yet implemented");
			}
			// ajout d'une carte
			PlayerCityCard carteAlger = new PlayerCityCard(CityName.Alger);
			player.addCard(carteAlger);
			// One city card adds one move to the city it names, so the count goes from 3 to 4.
			if (player.getPossibleMoveActions(game).size() == 4) {
			} else {
				fail("Not yet implemented");
			}
			// ajout d'une carte
			PlayerCityCard carteAtlanta = new PlayerCityCard(CityName.Atlanta);
			player.addCard(carteAtlanta);
			// Holding the card of the city the player stands in opens moves to many more cities:
			// the expected count jumps from 4 to 52.
			if (player.getPossibleMoveActions(game).size() == 52) {
			} else {
				fail("Not yet implemented");
			}
			// je modifie la location pour faire un centre de recherches

			player.setLocation(((Board) game.getBoard()).getCity(CityName.Atlanta));

			// Game.currentTurn is this player's turn, started above.
			player.buildResearchLab(Game.currentTurn);
			// A Paris card is added before building in Paris, just as the Atlanta build above used
			// the Atlanta card added earlier.
			PlayerCityCard carteParis = new PlayerCityCard(CityName.Paris);
			player.addCard(carteParis);
			player.setLocation(((Board) game.getBoard()).getCity(CityName.Paris));
			player.buildResearchLab(Game.currentTurn);

			player.setLocation(((Board) game.getBoard()).getCity(CityName.Atlanta));
			// Back in Atlanta with labs in both Atlanta and Paris, the test expects one more move
			// than the earlier 52.
			if (player.getPossibleMoveActions(game).size() == 53) {
			} else {
				fail("Not yet implemented");
			}

		}

	}

	@Test
	public void testAddCard() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
														// au pif
		Board board = new Board(Difficulty.EXPERT);

		KeepableCard carte1 = new KeepableCard();
		KeepableCard carte2 = new KeepableCard();

		// Two separate instances are added, so addCard is expected to keep both rather than merge
		// them.
		player1.addCard(carte1);
		player1.addCard(carte2);

		if (player1.getCards().size() == 2) {
		} else {
			fail("bug dans addCard");
		}

	}

	@Test
	public void testCardsToShare() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		PlayerCityCard carte1 = new PlayerCityCard(CityName.Bangkok);
		PlayerCityCard carte2 = new PlayerCityCard(CityName.Tokyo);
		PlayerCityCard carte3 = new PlayerCityCard(CityName.Alger);
		Airlift carte4 = new Airlift();

		player1.addCard(carte1);
		player1.addCard(carte2);
		player1.addCard(carte3);
		player1.addCard(carte4);

		// Three city cards plus one Airlift: the expected 3 means only the city cards count as
		// shareable.
		if (player1.cardsToShare().size() == 3) {
		} else {
			fail("bug CardsToShare");
		}

	}

	@Test
	public void testGetCards() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif

		KeepableCard carte1 = new KeepableCard();

		player1.addCard(carte1);

		// Index 0 holding carte1 means a freshly built Player is expected to start with an empty
		// hand.
		if (player1.getCards().get(0).equals(carte1)) {
		} else {
			fail("bug GetCards");
		}

	}

	@Test
	public void testGetLocation() {

		Player player1 = new Player(Role.Archivist);

		// A standalone City, not taken from any board; only its name is read back.
		ICity city = new City(CityName.Calcuta);

		player1.setLocation(city);

		CityName a = player1.getLocation().getName();
		CityName b = CityName.Calcuta;

		if (a == b) {
		} else {
			fail("bug getLocation");
		}

	}

	@Test
	public void testGetMaximumNumberOfCards() {

		Game game = new Game(2, Difficulty.NORMAL);
		Player player1 = new Player(Role.Archivist);

		// Default hand limit expected for a new Player.
		if (player1.getMaximumNumberOfCards() == 7) {
		} else {
			fail("bug getMaximumOfCards");
		}

	}

	@Test
	public void testSetMaximumNumberOfCards() {

		Player player1 = new Player(Role.Archivist);

		player1.setMaximumNumberOfCards(8);

		if (player1.getMaximumNumberOfCards() == 8) {
		} else {
			fail("bug setMaximumNumberOfCards");
		}

	}

	@Test
	public void testGetNumberOfActions() {

		Game game = new Game(2, Difficulty.NORMAL);
		Player player1 = new Player(Role.Archivist);

		// Default number of actions per turn expected for a new Player.
		if (player1.getNumberOfActions() == 4) {
		} else {
			fail("bug getNumberOfActions");
		}

	}

	@Test
	public void testGetPossibleActions() {

		Game game = new Game(2, Difficulty.NORMAL);

		// Clears any Airlift the game dealt, so the one added below is the only Airlift in play.
		sansAirlift();

		IPlayer player1 = new PlayerQuarantineSpecialist(
				Role.QuarantineSpecialist);

		// The new player joins the game's player list and gets a Turn that is made the current
		// one, so actions are listed as for the active player.
		game.getPlayers().add(player1);

		Turn t = new Turn(game, player1);

		Game.currentTurn = t;

		// je vide les cartes

		List<IKeepableCard> toDiscard = new LinkedList<IKeepableCard>();

		for (IKeepableCard card : player1.getCards()) {
			toDiscard.add(card);
		}
		// Emptying the hand first makes the action count depend only on the cards added below.
		player1.removeAllCards(toDiscard);

		// Paris gets 2 black cubes below, which provides a treat action there.
		player1.setLocation(((Board) game.getBoard()).getCity(CityName.Paris));

		((Board) game.getBoard()).getCity(CityName.Paris)
				.addDiseaseCubes(DiseaseType.BLACK, 2);

		Airlift carteA = new Airlift();
		player1.addCard(carteA);

		// j'ajoute 5 cartes

		player1.addCard(new PlayerCityCard(CityName.Bangkok));
		player1.addCard(new PlayerCityCard(CityName.HoCHiMinh));
		player1.addCard(new PlayerCityCard(CityName.HongKong));
		player1.addCard(new PlayerCityCard(CityName.Pekin));
		player1.addCard(new PlayerCityCard(CityName.Sidney));

		System.out.println(player1.getPossibleActions(game));

		int blueCube = 0;

		// Game setup may already have put blue cubes on Paris; that adds one more treat action.
		// Example: no blue cubes gives an expected 12, blue cubes present gives 13.
		if (((Board) game.getBoard()).getCity(CityName.Paris)
				.getDiseaseCubes(DiseaseType.BLUE) > 0) {
			blueCube = 1;
		}

		if (player1.getPossibleActions(game).size() == 12 + blueCube) {
		} else {
			fail("Not yet implemented");
		}

	}

	@Test
	public void testGetPossibleFindingCureAction() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif

		Board board = new Board(Difficulty.EXPERT);

		// The loop bound follows the role's requirement, so the hand holds exactly enough Bangkok
		// cards to cure, plus one extra Alger card.
		for (int i = 0; i < player1.nbCardsRequiredToCure(); i++) {
			// je rajoute ici 4 ou 5 fois une carte bangkok;
			PlayerCityCard carte = new PlayerCityCard(CityName.Bangkok);
			player1.addCard(carte);
		}

		PlayerCityCard carte5 = new PlayerCityCard(CityName.Alger);
		player1.addCard(carte5);

		player1.setLocation(board.getCity(CityName.Atlanta));

		// The player stands in Atlanta, where a lab is set, which is required for the first check.
		board.getCity(CityName.Atlanta).setResearchLab(true);

		// Cure state is kept on the shared instance returned by getInstance, so it is reset here
		// so that earlier tests cannot change the result.
		DiseaseType.RED.getInstance().setCureFound(false);

		// At a lab with enough matching cards, at least one cure action is expected.
		if (player1.getPossibleFindingCureAction().size() != 0) {
		} else {
			fail("bug getPossibleFindingCureActions_1");
		}

		player1.setLocation(board.getCity(CityName.Alger))// je me deplace à
															// Alger
		;

		// In Alger, where this test set no lab, no cure action may be offered.
		if (player1.getPossibleFindingCureAction().size() == 0) {
		} else {
			fail("bug getPossibleFindingCureActions_3");
		}

	}

	@Test
	public void testGetPossibleSharingInformationActions() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		Player player2 = new Player(Role.Archivist);

		// Both players stand in Bogota and player2, the current player, holds the Bogota card, so
		// exactly one sharing action is expected.
		player2.setCurrentPlayer(true);
		player1.setLocation(board.getCity(CityName.Bogota));
		player2.setLocation(board.getCity(CityName.Bogota));

		PlayerCityCard carte1 = new PlayerCityCard(CityName.Bogota);// je
																	// possède la
																	// carte

		player2.addCard(carte1);

		if (player2.getPossibleSharingInformationActions(board).size() == 1) {
		} else {
			fail("bug getPossibleSharingInformationActions");
		}

	}

	@Test
	public void testGetPossibleSpecialEventCardActions() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif

		Airlift carte4 = new Airlift();

		// Runs after player1 is built but before carte4 is added, so carte4 is the only Airlift
		// left among the board's players.
		sansAirlift();
		player1.addCard(carte4);

		int a = player1.getPossibleSpecialEventCardActions().size();

		// One Airlift in hand should yield exactly one event-card action.
		if (player1.getPossibleSpecialEventCardActions().size() == 1) {
		} else {
			fail("bug getPossibleEventCardActions");
		}

	}

	@Test
	public void testGetPossibleTreatingActions() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif

		Board board = new Board(Difficulty.EXPERT);

		player1.setLocation(board.getCity(CityName.Bangkok));

		// One yellow cube in the player's city gives exactly one treating action.
		board.getCity(CityName.Bangkok).addDiseaseCubes(DiseaseType.YELLOW, 1);

		if (player1.getPossibleTreatingActions().size() == 1) {
		} else {
			fail("bug getPossibleTreatingActions");
		}

	}

	@Test
	public void testGetPossibleBuildResearchLabAction() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		// ajout d'une carte bangkok
		PlayerCityCard carte1 = new PlayerCityCard(CityName.Bangkok);
		player1.addCard(carte1);

		// je me deplace à la ville bangkok
		player1.setLocation(board.getCity(CityName.Bangkok));

		// Standing in the city whose card is held should offer exactly one build action.
		if (player1.getPossibleBuildResearchLabAction().size() == 1) {
		} else {
			fail("bug getPossibleBuildResearchLab");
		}

	}

	@Test
	public void testBuildResearchLab() {

		Game game = new Game(2, Difficulty.NORMAL);

		// Cast to Player because buildResearchLab is called on the concrete type.
		Player player1 = (Player) game.getPlayers().get(0);

		PlayerCityCard carte1 = new PlayerCityCard(CityName.BuenosAires);
		player1.addCard(carte1);

		player1.setLocation(((Board) game.getBoard()).getCity(CityName.BuenosAires));

		// The Turn is passed directly instead of being set as Game.currentTurn.
		Turn t = new Turn(game, player1);

		player1.buildResearchLab(t);

		if (player1.getLocation().hasResearchLab()) {
		} else {
			fail("bugBuildResearchLab");
		}
	}

	@Test
	public void testGetSpecialEventCards() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		PlayerCityCard carte1 = new PlayerCityCard(CityName.Alger);
		PlayerCityCard carte2 = new PlayerCityCard(CityName.Milan);
		PlayerCityCard carte3 = new PlayerCityCard(CityName.Tokyo);
		Airlift carte4 = new Airlift();
		Airlift carte5 = new Airlift();

		player1.addCard(carte1);
		player1.addCard(carte2);
		player1.addCard(carte3);
		player1.addCard(carte4);
		player1.addCard(carte5);

		System.out.println(player1.getCards());

		System.out.println(player1.getSpecialEventCards());

		// Two Airlifts among five cards: only those two count as special event cards.
		if (player1.getSpecialEventCards().size() == 2) {
		} else {
			fail("bug getSpecialEventCards");
		}

	}

	@Test
	public void testHasCardICity() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		PlayerCityCard carte1 = new PlayerCityCard(CityName.Chicago);
		player1.addCard(carte1);

		if (player1.hasCard(carte1)) {
		} else {
			fail("bug hasCardICity");
		}

	}

	@Test
	public void testHasCardIPlayerCard() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		PlayerCityCard carte1 = new PlayerCityCard(CityName.Chicago);
		player1.addCard(carte1);

		if (player1.hasCard(carte1)) {
		} else {
			fail("bug hasCardIPlayerCard");
		}

	}

	@Test
	public void testHasCardIKeepableCard() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		KeepableCard carte1 = new KeepableCard();
		player1.addCard(carte1);

		if (player1.hasCard(carte1)) {
		} else {
			fail("bug hasCardsIKeepableCard");
		}

	}

	@Test
	public void testHasCards() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		KeepableCard carte1 = new KeepableCard();
		KeepableCard carte2 = new KeepableCard();
		KeepableCard carte3 = new KeepableCard();

		LinkedList<IKeepableCard> liste = new LinkedList<IKeepableCard>();

		player1.addCard(carte1);
		player1.addCard(carte2);
		player1.addCard(carte3);

		liste.add(carte1);
		liste.add(carte2);
		liste.add(carte3);

		// True is expected because every card in the list is in the hand.
		if (player1.hasCards(liste)) {
		} else {
			fail("bug hasCards");
		}

	}

	@Test
	public void testHasSomeThingToShare() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Player player2 = new Player(Role.Archivist);

		Board board = new Board(Difficulty.EXPERT);

		player1.setLocation(board.getCity(CityName.Bogota));
		player2.setLocation(board.getCity(CityName.Bogota));

		PlayerCityCard carte1 = new PlayerCityCard(CityName.Bogota);

		player2.addCard(carte1);

		player2.setCurrentPlayer(true);
		if (player2.hasSomeThingToShare(board)) {
		} else {
			fail("bug hasSomeThingToShare");
		}

	}

	@Test
	public void testHowManyCardOfType() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		KeepableCard carte1 = new KeepableCard();
		PlayerCityCard carte2 = new PlayerCityCard(CityName.Essen);
		PlayerCityCard carte3 = new PlayerCityCard(CityName.Paris);

		List<IKeepableCard> main1 = player1.getCards();

		player1.removeAllCards(main1);

		player1.addCard(carte1);
		player1.addCard(carte2);
		player1.addCard(carte3);

		// Essen and Paris are expected to be blue; the plain KeepableCard has no disease type, so
		// the count is 2.
		if (player1.howManyCardOfType(DiseaseType.BLUE) == 2) {
		} else {
			fail("bug HowManyCardOfType");
		}

	}

	@Test
	public void testRemoveAllCards() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		board.getPlayerDiscard().size();

		KeepableCard carte1 = new KeepableCard();
		KeepableCard carte2 = new KeepableCard();
		KeepableCard carte3 = new KeepableCard();

		LinkedList<IKeepableCard> liste = new LinkedList<IKeepableCard>();

		player1.addCard(carte1);
		player1.addCard(carte2);
		player1.addCard(carte3);

		liste.add(carte1);
		liste.add(carte2);

		System.out.println(player1.getCards());

		// Removes two of the three cards, so one card should remain in the hand.
		player1.removeAllCards(liste);

		System.out.println(player1.getCards());

		if (player1.getCards().size() == 1) {
		} else {
			fail("bug removeAllCards");
		}

		// The removed cards are expected to go to this board's player discard pile, giving a size
		// of 2.
		if (board.getPlayerDiscard().size() == 2) {
		} else {
			fail("bug removeAllCards");
		}

	}

	@Test
	public void testRemoveCard() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif
		Board board = new Board(Difficulty.EXPERT);

		KeepableCard carte1 = new KeepableCard();

		player1.addCard(carte1);
		player1.removeCard(carte1);

		// A single add followed by removeCard of the same instance must leave the hand empty.
		if (player1.getCards().isEmpty()) {
			// succes
		} else {
			fail("bug removeCard");
		}
	}

	@Test
	public void testSetLocation() {

		Game game = new Game(2, Difficulty.NORMAL);

		Player player1 = (Player) game.getPlayers().get(0);

		Board b = (Board) game.getBoard();

		player1.setLocation(b.getCity(CityName.Alger));

		// The city's name is checked through the public name field of the CityName value.
		if (player1.getLocation().getName().name.equals("Alger")) {
		} else {
			fail("bug setLocation");
		}

	}

	@Test
	public void testTooManyCards() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif

		KeepableCard carte1 = new KeepableCard(), carte2 = new KeepableCard(), carte3 = new KeepableCard();

		player1.addCard(carte1);
		player1.addCard(carte2);

		// The limit is lowered only after two cards are held; the third card brings the hand to 3
		// against a limit of 2.
		player1.setMaximumNumberOfCards(2);

		player1.addCard(carte3);

		// addCard is expected to accept the card anyway, with tooManyCards reporting the excess.
		if (player1.tooManyCards()) {
		} else {
			fail("bug tooManyCards");
		}

	}

	@Test
	public void testTreatDisease() {

		Player player1 = new Player(Role.Archivist);// je prend un personnage
													// au pif

		Board board = new Board(Difficulty.EXPERT);
		board.getCity(CityName.Alger).addDiseaseCubes(DiseaseType.BLACK, 2);

		player1.setLocation(board.getCity(CityName.Alger));

		player1.treatDisease(DiseaseType.BLACK);

		// For an Archivist, treating removes one cube, so 2 black cubes leave 1.
		if (board.getCity(CityName.Alger).getDiseaseCubes(DiseaseType.BLACK) == 1) {
		} else {
			fail("bug treatDisease");
		}
	}
}
