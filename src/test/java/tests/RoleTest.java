/*
 * Checks which roles Game deals and, in played turns, the power of each role subclass. Each test
 * method gets a new two-player NORMAL game from the fields, since JUnit 4 builds a fresh instance
 * per test. TurnTest.commencer takes the game and the players and returns the turn to play, and
 * TurnTest.jouer plays the action named by the given text. Most checks go through action labels,
 * so they depend on the actions' toString.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cards.PlayerCityCard;
import cards.QuietNight;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import main.Board;
import main.Game;

import org.junit.Test;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.ICity;
import bratabex.core.IPlayer;
import bratabex.core.ITurn;
import bratabex.core.ResearchLab;
import bratabex.core.Role;
import bratabex.core.diseases.DiseaseType;

import player.Player;
import player.PlayerArchivist;
import player.PlayerContingencyPlanner;
import player.PlayerDispatcher;
import player.PlayerGeneralist;
import player.PlayerMedic;
import player.PlayerOperationsExpert;
import player.PlayerResearcher;
import player.PlayerScientist;

/**
 * The roles that Game deals, and each power in a played turn.
 */
public class RoleTest {

	private Game game = new Game(2, Difficulty.NORMAL);
	private Board board = (Board) game.getBoard();

	@Test
	public void testRolesDealt() {
		Set<Role> vus = EnumSet.noneOf(Role.class);
		for (int i = 0; i < 100; i++) {
			// n cycles through 2, 3, 4, as i%3 gives 0, 1, 2.
			int n = 2 + i % 3;
			Game g = new Game(n, Difficulty.NORMAL);
			Set<Role> roles = EnumSet.noneOf(Role.class);
			for (IPlayer p : g.getPlayers()) {
				roles.add(p.getRole());
				// Each player's class must be named after its role, so Role.Medic must come as a
				// PlayerMedic.
				assertEquals("Player" + p.getRole(), p.getClass().getSimpleName());
			}
			// n distinct roles for n players means no role is dealt twice in one game.
			assertEquals(n, roles.size());
			vus.addAll(roles);
		}
		// Every role must appear in at least one of the 100 games.
		assertEquals(EnumSet.allOf(Role.class), vus);
	}

	@Test
	public void testScientistCuresWithFourCards() {
		Player scientifique = new PlayerScientist(Role.Scientist);
		ITurn t = TurnTest.commencer(game, scientifique, new PlayerDispatcher(Role.Dispatcher));
		// Four cards, as many as the Scientist's nbCardsRequiredToCure, which checkCardsType
		// compares with the card count.
		for (CityName c : new CityName[] { CityName.Chicago, CityName.Toronto, CityName.Paris, CityName.Milan }) {
			scientifique.addCard(new PlayerCityCard(c));
		}
		TurnTest.jouer(t, game, "Découvrir le remède BLUE");
		assertTrue(DiseaseType.BLUE.getInstance().isCureFound());
		// execute discards every card used for the cure.
		assertTrue(scientifique.getCards().isEmpty());
	}

	@Test
	public void testMedicTreatsEveryCube() {
		ITurn t = TurnTest.commencer(game, new PlayerMedic(Role.Medic), new PlayerDispatcher(Role.Dispatcher));
		ICity atlanta = board.getCity(CityName.Atlanta);
		atlanta.addDiseaseCubes(DiseaseType.RED, 3);
		// The test expects the Medic to start in Atlanta, where the three red cubes were placed.
		TurnTest.jouer(t, game, "Traiter RED");
		assertEquals(0, atlanta.getDiseaseCubes(DiseaseType.RED));
		// All three cubes went for one action, so four actions drop to three.
		assertEquals(3, t.getRemainingActions());
	}

	@Test
	public void testGeneralistHasFiveActions() {
		ITurn t = TurnTest.commencer(game, new PlayerGeneralist(Role.Generalist), new PlayerDispatcher(Role.Dispatcher));
		assertEquals(5, t.getRemainingActions());
		// The next player still has 4, so the Generalist's extra action does not leak into the
		// shared NumberOfActions.
		assertEquals(4, game.nextTurn().getRemainingActions());
	}

	@Test
	public void testOperationsExpertBuildsWithoutCard() {
		Player expert = new PlayerOperationsExpert(Role.OperationsExpert);
		ITurn t = TurnTest.commencer(game, expert, new PlayerDispatcher(Role.Dispatcher));
		expert.addCard(new PlayerCityCard(CityName.Lima));
		// The expert must reach Chicago first; the lab there then costs no card, so the Lima card
		// is still the only one in hand.
		TurnTest.jouer(t, game, "Aller à Chicago");
		TurnTest.jouer(t, game, "Construire un laboratoire à Chicago");
		assertTrue(board.getCity(CityName.Chicago).hasResearchLab());
		assertEquals(4, ResearchLab.getInstance().getRemainingLabs());
		assertEquals(1, expert.getCards().size());
	}

	@Test
	public void testContingencyPlannerReplaysAnEvent() {
		PlayerContingencyPlanner planificateur = new PlayerContingencyPlanner(Role.ContingencyPlanner);
		Player autre = new PlayerDispatcher(Role.Dispatcher);
		ITurn t = TurnTest.commencer(game, planificateur, autre);
		planificateur.addCard(new QuietNight());
		TurnTest.jouer(t, game, "Quiet Night");
		// Playing the event cost no action.
		assertEquals(4, t.getRemainingActions());
		// The played card stays in the planner's hand, now shown as CP Quiet Night, and the hand
		// limit rises to 8.
		assertEquals("[CP Quiet Night]", planificateur.getCards().toString());
		assertEquals(8, planificateur.getMaximumNumberOfCards());
		TurnTest.jouer(t, game, "CP Quiet Night");
		// Replaying it costs one action, uses up the ability and removes the card.
		assertEquals(3, t.getRemainingActions());
		assertTrue(planificateur.abilityUsed);
		assertTrue(planificateur.getCards().isEmpty());

		// Another player's event card goes to the discard once played.
		QuietNight carte = new QuietNight();
		autre.addCard(carte);
		TurnTest.jouer(game.nextTurn(), game, "Quiet Night");
		// The very same card object is the last one in the player discard.
		assertSame(carte, board.getPlayerDiscard().get(board.getPlayerDiscard().size() - 1));
	}

	@Test
	public void testArchivistKeepsEightCardsBesideContingencyPlanner() {
		Player archiviste = new PlayerArchivist(Role.Archivist);
		TurnTest.commencer(game, new PlayerContingencyPlanner(Role.ContingencyPlanner), archiviste);
		game.nextTurn();
		assertEquals(8, archiviste.getMaximumNumberOfCards());
	}

	@Test
	public void testResearcherShares() {
		Player chercheur = new PlayerResearcher(Role.Researcher);
		Player medecin = new PlayerMedic(Role.Medic);
		ITurn t = TurnTest.commencer(game, chercheur, medecin);
		PlayerCityCard atlanta = new PlayerCityCard(CityName.Atlanta);
		medecin.addCard(atlanta);
		chercheur.addCard(new PlayerCityCard(CityName.Lima));

		// The researcher takes the city card from the other player, not his own cards.
		List<String> actions = TurnTest.noms(t, game);
		// The researcher is not offered his own Lima card as if received from himself.
		assertFalse(actions.contains("Recevoir Lima de Researcher"));
		TurnTest.jouer(t, game, "Recevoir Atlanta de Medic");
		assertTrue(chercheur.getCards().contains(atlanta));

		// Any city card of the researcher may be received by the other player.
		TurnTest.jouer(game.nextTurn(), game, "Recevoir Lima de Researcher");
		assertEquals("[Lima]", medecin.getCards().toString());

		// Beside a researcher, the city card is still received from a third player.
		game = new Game(3, Difficulty.NORMAL);
		Player tiers = new PlayerDispatcher(Role.Dispatcher);
		medecin = new PlayerMedic(Role.Medic);
		// The Medic is passed first, and t is the turn the test plays for the Medic.
		t = TurnTest.commencer(game, medecin, new PlayerResearcher(Role.Researcher), tiers);
		tiers.addCard(new PlayerCityCard(CityName.Atlanta));
		TurnTest.jouer(t, game, "Recevoir Atlanta de Dispatcher");
		assertEquals("[Atlanta]", medecin.getCards().toString());
	}
}
