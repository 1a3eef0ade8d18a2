/*
 * Adds nothing to Player; its constructor only passes the role up.
 */
package player;

import bratabex.core.Role;

public class PlayerResearcher extends Player{
	
	public PlayerResearcher(Role role){
		
		super(role);
	}
}
