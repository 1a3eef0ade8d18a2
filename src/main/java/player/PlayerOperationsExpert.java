package player;

import java.util.LinkedList;
import java.util.List;

import bratabex.core.IAction;
import bratabex.core.ITurn;
import bratabex.core.ResearchLab;
import bratabex.core.Role;
import bratabex.core.actions.BuildResearchLabAction;

public class PlayerOperationsExpert extends Player{
	
	public PlayerOperationsExpert(Role role){
		
		super(role);
	}
	
	/**
	 * A lab may be built in any city that has none, without its card.
	 */
	public List<IAction> getPossibleBuildResearchLabAction() {
		List<IAction> liste = new LinkedList<IAction>();
		if(!getLocation().hasResearchLab()){
			liste.add(new BuildResearchLabAction(getLocation()));
		}
		return liste;
	}
	
	/**
	 * Builds the lab without discarding any card.
	 */
	public void buildResearchLab(ITurn t) {
		if(!getLocation().hasResearchLab()){
			ResearchLab.getInstance().createResearchLab(getLocation());
		}
	}
}
