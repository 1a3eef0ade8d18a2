/*
 * JUnit tests of a city's behaviour: its research lab, cube placement with outbreaks and chain
 * outbreaks, cube removal and eradication, its neighbours, the players standing in it, and
 * protection by the quarantine specialist. Each test builds its own two-player NORMAL game.
 * Disease supplies are read through DiseaseType.getInstance(), so a supply count reflects every
 * cube placed on or taken off the board. Tests that count cubes first empty the cities, so setup
 * infections do not change the numbers.
 */
package tests;

import static org.junit.Assert.assertEquals;

import main.Board;
import main.Game;

import org.junit.Test;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.ICity;
import bratabex.core.Role;
import bratabex.core.diseases.Disease;
import bratabex.core.diseases.DiseaseType;

import player.Player;
import player.PlayerQuarantineSpecialist;

/**
 * Code de test de la classe City
 */
@SuppressWarnings("javadoc")
public class CityTest  {
	
	@Test 
	public void testHasResearchLab() {
		Game g = new Game(2,Difficulty.NORMAL);
		// Atlanta starts with a research lab.
		boolean res = ((Board) g.getBoard()).getCity(CityName.Atlanta).hasResearchLab();
		assertEquals(res,true);
	}
	
	@Test 
	public void testAddDiseaseCubes() {
		Game g1 = new Game(2,Difficulty.NORMAL);

		// Up to three cubes of every colour are removed from every city. Removal stops at what a
		// city holds, so this clears all setup cubes.
		for (DiseaseType dt : DiseaseType.values()){
			for (ICity c : g1.getBoard().getCities()) {
				c.removeDeseaseCube(dt, 3);
			}
		}
	    
		((Board) g1.getBoard()).getCity(CityName.Paris).addDiseaseCubes(DiseaseType.BLUE, 3);

		// ajout de 2 cubes bleus a Paris deja plein -> une eclosion, Madrid recoit un cube
		assertEquals(((Board) g1.getBoard()).getCity(CityName.Paris).getDiseaseCubes(DiseaseType.BLUE),3);
		// Paris already holds 3 blue cubes, so adding 2 stays capped at 3, causes one outbreak,
		// and returns 1. Madrid, a neighbour, receives one cube.
		int eclosion = ((Board) g1.getBoard()).getCity(CityName.Paris).addDiseaseCubes(DiseaseType.BLUE, 2);
		
		assertEquals(((Board) g1.getBoard()).getCity(CityName.Paris).getDiseaseCubes(DiseaseType.BLUE),3);
		assertEquals(((Board) g1.getBoard()).getCity(CityName.Madrid).getDiseaseCubes(DiseaseType.BLUE),1);
		assertEquals(eclosion,1);	
		
		///////////////////////////////////////////////////////////////////////////
		//partie avec 2 joueurs / difficulte NORMAL
		Game g2 = new Game(2,Difficulty.NORMAL);
		
		// The same clearing for the second game, so only the cubes placed below count.
		for (DiseaseType dt : DiseaseType.values()){
			for (ICity c : g2.getBoard().getCities()) {
				c.removeDeseaseCube(dt, 3);
			}
		}
	    
		((Board) g2.getBoard()).getCity(CityName.Madrid).addDiseaseCubes(DiseaseType.BLACK, 3);
		((Board) g2.getBoard()).getCity(CityName.Paris).addDiseaseCubes(DiseaseType.BLACK, 3);

		// ajout de 2 cubes noirs a Paris : eclosion en chaine avec Madrid
		 eclosion = ((Board) g2.getBoard()).getCity(CityName.Paris).addDiseaseCubes(DiseaseType.BLACK, 2);
		System.out.println(((Board) g2.getBoard()).getCity(CityName.London).getDiseaseCubes(DiseaseType.BLUE));
		System.out.println(((Board) g2.getBoard()).getCity(CityName.London).getDiseaseCubes(DiseaseType.BLACK));
		// Paris breaks out and pushes Madrid to 4, so Madrid breaks out too. London neighbours
		// both and gets 1 + 1 = 2 cubes. Sao Paulo neighbours only Madrid and gets 1.
		assertEquals(((Board) g2.getBoard()).getCity(CityName.London).getDiseaseCubes(DiseaseType.BLACK),2);
		assertEquals(((Board) g2.getBoard()).getCity(CityName.SaoPaulo).getDiseaseCubes(DiseaseType.BLACK),1);
		// Madrid's outbreak sends a cube back to Paris, but Paris does not break out a second time
		// in the same chain, so the total is 2.
		assertEquals(eclosion,2);	

		
	}
	
	@Test
	public void testRemoveDeseaseCube() {
		Game g = new Game(2,Difficulty.NORMAL);
		TurnTest.vider((Board) g.getBoard());
		ICity lima = ((Board) g.getBoard()).getCity(CityName.Lima);
		Disease rouge = DiseaseType.RED.getInstance();
		lima.addDiseaseCubes(DiseaseType.RED, 2);
		// Placing two cubes takes two pieces from the supply, leaving 30.
		assertEquals(30, rouge.getDiseasePiece());
		// Never more than the city holds; the pieces go back to the supply.
		lima.removeDeseaseCube(DiseaseType.RED, 3);
		assertEquals(0, lima.getDiseaseCubes(DiseaseType.RED));
		// Asking to remove 3 from a city holding 2 removes 2 and returns them to the supply, so it
		// is back at 32.
		assertEquals(32, rouge.getDiseasePiece());
		// A cured colour with every piece back is eradicated: no cube is placed any more.
		lima.addDiseaseCubes(DiseaseType.RED, 1);
		rouge.setCureFound(true);
		lima.removeDeseaseCube(DiseaseType.RED, 1);
		// Once cured and with every piece back in the supply, the colour is eradicated: adding a
		// cube places nothing and reports no outbreak.
		assertEquals(0, lima.addDiseaseCubes(DiseaseType.RED, 1));
		assertEquals(0, lima.getDiseaseCubes(DiseaseType.RED));
	}
	
	@Test 
	public void testIsNeighborOf() {
		Game g = new Game(2,Difficulty.NORMAL);
		boolean res = ((Board) g.getBoard()).getCity(CityName.Atlanta).isNeighborOf(((Board) g.getBoard()).getCity(CityName.Washington));
		assertEquals(res,true);
	}
	
	@Test 
	public void testAddPlayer() {
		Game g = new Game(2,Difficulty.NORMAL);
		((Board) g.getBoard()).getCity(CityName.Madrid).addPlayer(g.getPlayers().get(0));
		assertEquals( ((Board) g.getBoard()).getCity(CityName.Madrid).getPlayers().contains(g.getPlayers().get(0)),true);
	}
	
	@Test
	public void testRemovePlayer() {
		Game g = new Game(2,Difficulty.NORMAL);
		((Board) g.getBoard()).getCity(CityName.Atlanta).removePlayer(g.getPlayers().get(0));
		// Players start in Atlanta, so removing player 0 there takes them off the city's list.
		assertEquals( ((Board) g.getBoard()).getCity(CityName.Atlanta).getPlayers().contains(g.getPlayers().get(0)),false);
	}
	
	@Test 
	public void testInfectionDisabled() {
		Game g = new Game(2,Difficulty.NORMAL);
		Board b = (Board) g.getBoard();
		Player quarantaine = new PlayerQuarantineSpecialist(Role.QuarantineSpecialist);
		TurnTest.commencer(g, quarantaine);
		quarantaine.setLocation(b.getCity(CityName.Paris));
		// The reset is static and recomputes protection from where the specialist stands now, so
		// it must follow setLocation.
		Board.resetInfectability();
		// The specialist's city and its neighbours receive no cube, even past the limit.
		ICity madrid = b.getCity(CityName.Madrid);
		assertEquals(true, b.getCity(CityName.Paris).infectionDisabled());
		// Madrid neighbours Paris, so adding 4 cubes, more than a city can hold, places none and
		// causes no outbreak.
		assertEquals(0, madrid.addDiseaseCubes(DiseaseType.BLACK, 4));
		assertEquals(0, madrid.getDiseaseCubes(DiseaseType.BLACK));
		assertEquals(false, b.getCity(CityName.Lima).infectionDisabled());
		// Once the specialist has left, the next reset lifts the protection.
		quarantaine.setLocation(b.getCity(CityName.Lima));
		Board.resetInfectability();
		assertEquals(false, madrid.infectionDisabled());
		// After the move, Lima's neighbour Santiago is protected instead.
		assertEquals(true, b.getCity(CityName.Santiago).infectionDisabled());
	}
	
	
}
