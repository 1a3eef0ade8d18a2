/*
 * Adds nothing to Player; its constructor only passes the role up.
 */
package player;

import bratabex.core.Role;

public class PlayerEpidemiologist extends Player{
	
	public PlayerEpidemiologist(Role role){
		
		super(role);
	}
}
