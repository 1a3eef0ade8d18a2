package player;

import bratabex.core.Role;
import bratabex.core.diseases.DiseaseType;

public class PlayerMedic extends Player{
	
	public PlayerMedic(Role role){
		
		super(role);
	}
	
	/**
	 * Every cube of that colour leaves the city, cure or not.
	 */
	public void treatDisease(DiseaseType dt) {
		getLocation().removeDeseaseCube(dt, getLocation().getDiseaseCubes(dt));
	}
}
