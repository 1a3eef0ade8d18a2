/*
 * Wraps the current player's research-lab construction as an action costing one action point; the
 * stored city feeds only equality and the displayed label.
 */
package bratabex.core.actions;

import bratabex.core.IAction;
import bratabex.core.ICity;
import bratabex.core.ITurn;

/**
 * Action used to build research lab when available
 * 
 *
 */
public class BuildResearchLabAction implements IAction {
	
	private ICity city;
	
	
	public BuildResearchLabAction(ICity c) {
		city=c;
		
	}

	/* (non-Javadoc)
	 * @see bratabex.core.IAction#execute(bratabex.core.ITurn)
	 */
	@Override
	public int execute(ITurn t) {
		t.getPlayer().buildResearchLab(t);
		return 1;
	}
	
	@Override
	public boolean equals(Object o) {
		boolean res=false;
		if (o instanceof BuildResearchLabAction) {
			BuildResearchLabAction action=(BuildResearchLabAction) o;
			// Matching cities make two lab actions equal, which lets Turn.executeAction find this
			// action among the player's possible actions.
			res=city.equals(action.city);
		}
		return res;
	}

	@Override
	public String toString() {
		return "Construire un laboratoire à " + city;
	}

}
