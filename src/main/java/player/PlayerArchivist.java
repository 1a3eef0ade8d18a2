/*
 * Player whose hand limit is raised from 7 to 8.
 */
package player;

import bratabex.core.Role;

public class PlayerArchivist extends Player{
	
	public PlayerArchivist(Role role){
		
		super(role);
		setMaximumNumberOfCards(8);
	}
}
