/*
 * Adds nothing to Player; its constructor only passes the role up.
 */
package player;

import bratabex.core.Role;

public class PlayerQuarantineSpecialist extends Player{
	
	public PlayerQuarantineSpecialist(Role role){
		
		super(role);
	}
}
