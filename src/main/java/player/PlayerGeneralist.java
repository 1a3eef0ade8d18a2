package player;

import bratabex.core.Role;

public class PlayerGeneralist extends Player{
	
	public PlayerGeneralist(Role role){
		
		super(role);
	}
	
	/**
	 * 5 actions a turn instead of 4; the shared NumberOfActions is left as it is.
	 */
	public int getNumberOfActions() {
		return NumberOfActions + 1;
	}
}
