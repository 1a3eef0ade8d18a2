/*
 * Player that, on entering any city, including its Atlanta start via the superclass constructor,
 * removes one cube of each disease present more than once.
 */
package player;

import bratabex.core.ICity;
import bratabex.core.Role;
import bratabex.core.diseases.DiseaseType;

public class PlayerContainmentSpecialist extends Player{

	public PlayerContainmentSpecialist(Role role) {
		super(role);
	}
	
	public void setLocation(ICity city){
		if (getLocation() != null) {
			getLocation().removePlayer(this);
		}
		city.addPlayer(this);
		this.location = city;
		containmentPower();
	}
	
	public void containmentPower(){
		for(DiseaseType t : DiseaseType.values()){
			if(getLocation().getDiseaseCubes(t)>1){
				getLocation().removeDeseaseCube(t, 1);
			}
		}
	}

}
