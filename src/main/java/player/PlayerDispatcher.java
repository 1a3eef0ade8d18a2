/*
 * Adds nothing to Player; its constructor only passes the role up.
 */
package player;

import bratabex.core.Role;

public class PlayerDispatcher extends Player{
	
	public PlayerDispatcher(Role role){
		
		super(role);
	}
}
