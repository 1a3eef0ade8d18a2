package player;

import bratabex.core.Role;

public class PlayerScientist extends Player{
	
	public PlayerScientist(Role role){
		
		super(role);
		// 4 cards instead of 5 to find a cure.
		nbCardsRequiredToCure = 4;
	}
}
