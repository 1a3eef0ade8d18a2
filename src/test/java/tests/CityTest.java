package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import main.Board;
import main.Game;

import org.junit.Test;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.ICity;
import bratabex.core.IPlayer;
import bratabex.core.diseases.DiseaseType;

/**
 * Code de test de la classe City
 */
@SuppressWarnings("javadoc")
public class CityTest  {
	
	@Test 
	public void testCity() {
		fail ("Not yet implemented");
	}
	
	@Test 
	public void testCompareTo() {
		fail ("Not yet implemented");
	}
	
	@Test 
	public void testGetName() {
		fail ("Not yet implemented"); 
	}
	
	@Test 
	public void testHasResearchLab() {
		Game g = new Game(2,Difficulty.NORMAL);
		boolean res = ((Board) g.getBoard()).getCity(CityName.Atlanta).hasResearchLab();
		assertEquals(res,true);
	}
	
	@Test 
	public void testAddDiseaseCubes() {
		Game g1 = new Game(2,Difficulty.NORMAL);

		// Removing 3 cubes of every type from every city clears the board setup's infections, so
		// only the cubes added below are counted.
		for (DiseaseType dt : DiseaseType.values()){
			for (ICity c : g1.getBoard().getCities()) {
				c.removeDeseaseCube(dt, 3);
			}
		}
	    
		((Board) g1.getBoard()).getCity(CityName.Paris).addDiseaseCubes(DiseaseType.BLUE, 3);

		// ajout de 2 cubes bleus a Paris deja plein -> une eclosion, Madrid recoit un cube
		assertEquals(((Board) g1.getBoard()).getCity(CityName.Paris).getDiseaseCubes(DiseaseType.BLUE),3);
		// Paris already holds 3 blue cubes, so adding 2 stays capped at 3, spreads one cube to
		// Madrid, and returns 1 outbreak.
		int eclosion = ((Board) g1.getBoard()).getCity(CityName.Paris).addDiseaseCubes(DiseaseType.BLUE, 2);
		
		assertEquals(((Board) g1.getBoard()).getCity(CityName.Paris).getDiseaseCubes(DiseaseType.BLUE),3);
		assertEquals(((Board) g1.getBoard()).getCity(CityName.Madrid).getDiseaseCubes(DiseaseType.BLUE),1);
		assertEquals(eclosion,1);	
		
		///////////////////////////////////////////////////////////////////////////
		//partie avec 2 joueurs / difficulte NORMAL
		Game g2 = new Game(2,Difficulty.NORMAL);
		
		// A fresh game is cleared the same way, so nothing left over from g1 affects the chain
		// below.
		for (DiseaseType dt : DiseaseType.values()){
			for (ICity c : g2.getBoard().getCities()) {
				c.removeDeseaseCube(dt, 3);
			}
		}
	    
		((Board) g2.getBoard()).getCity(CityName.Madrid).addDiseaseCubes(DiseaseType.BLACK, 3);
		((Board) g2.getBoard()).getCity(CityName.Paris).addDiseaseCubes(DiseaseType.BLACK, 3);

		// ajout de 2 cubes noirs a Paris : eclosion en chaine avec Madrid
		 eclosion = ((Board) g2.getBoard()).getCity(CityName.Paris).addDiseaseCubes(DiseaseType.BLACK, 2);
		// These two lines print London's blue and black counts without checking them.
		System.out.println(((Board) g2.getBoard()).getCity(CityName.London).getDiseaseCubes(DiseaseType.BLUE));
		System.out.println(((Board) g2.getBoard()).getCity(CityName.London).getDiseaseCubes(DiseaseType.BLACK));
		// Paris overflows and gives Madrid a fourth cube, which makes Madrid overflow too. London
		// is next to both cities and gets one cube from each, giving 2. Sao Paulo is only next to
		// Madrid and gets 1. Paris does not break out a second time from Madrid's cube, so the
		// total is 2 outbreaks.
		assertEquals(((Board) g2.getBoard()).getCity(CityName.London).getDiseaseCubes(DiseaseType.BLACK),2);
		assertEquals(((Board) g2.getBoard()).getCity(CityName.SaoPaulo).getDiseaseCubes(DiseaseType.BLACK),1);
		assertEquals(eclosion,2);	

		
	}
	
	@Test 
	public void testSetResearchLab() {
		fail ("Not yet implemented");
	}
	
	@Test
	public void testRemoveDeseaseCube() {
		fail ("Not yet implemented");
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
		((Board) g.getBoard()).getCity(CityName.Madrid).addPlayer((IPlayer) g.getPlayers().get(0));
		assertEquals( ((Board) g.getBoard()).getCity(CityName.Madrid).getPlayers().contains(g.getPlayers().get(0)),true);
	}
	
	@Test
	public void testRemovePlayer() {
		Game g = new Game(2,Difficulty.NORMAL);
		((Board) g.getBoard()).getCity(CityName.Atlanta).removePlayer((IPlayer) g.getPlayers().get(0));
		// Every player starts in Atlanta, so this checks that removePlayer takes player 0 out of
		// the city's list.
		assertEquals( ((Board) g.getBoard()).getCity(CityName.Atlanta).getPlayers().contains(g.getPlayers().get(0)),false);
	}
	
	@Test 
	public void testAddNeighborCities() {
		fail ("Not yet implemented");
	}
	
	@Test 
	public void testInfectionDisabled() {
		fail ("Not yet implemented");
	}
	
	@Test 
	public void testDisableInfection() {
		fail ("Not yet implemented");
	}
	
	@Test 
	public void testEnableInfection() {
		fail ("Not yet implemented");
	}
	
	@Test 
	public void testToString() {
		fail ("Not yet implemented");
	}
	 
	
}
