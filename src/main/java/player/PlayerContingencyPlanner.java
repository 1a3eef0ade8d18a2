package player;

import bratabex.core.Role;

public class PlayerContingencyPlanner extends Player{
	
	/**
	 * Le nom de la dernière carte événement rejouée par le planificateur.
	 */
	private String lastCPCardPlay;
	
	public PlayerContingencyPlanner(Role role){
		
		super(role);
	}
	
	public void setLastCPCardPlay(String nomEvent){
		this.lastCPCardPlay = nomEvent;
	}
}
