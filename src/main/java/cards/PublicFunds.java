/*
 * Event card that places a research lab. setCity acts at once on the chosen city instead of
 * storing it, while play and the used flag come from CardEvent.
 */
package cards;

import bratabex.core.ICity;
import bratabex.core.ResearchLab;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;
import bratabex.core.cards.IPublicFunds;

/**
 * Classe représentant la carte PublicFunds qui permet de construire un centre de recherches dans la ville désirée.
 *
 */
public class PublicFunds extends CardEvent implements IPublicFunds, IPlayableCard, IKeepableCard {

	/**
	 * Le constructeur de PublicFunds
	 */
	public PublicFunds() {
		this.nomEvent="PublicFunds";
	}
	
	/**
	 * Méthode setCity pour construire un research lab dans la ville choisie 
	 * @param choosen la ville choisie pour la construction du research lab
	 */
	@Override
	public void setCity(ICity choosen) {
		// Built through ResearchLab, which keeps the count; a city that already has a lab is left
		// unchanged.
		ResearchLab.getInstance().createResearchLab(choosen);
		
	}
	
	/**
	 * Affiche le nom de la carte (public funds ou CP public funds)
	 */
	@Override
	public String toString() {
		String res="Public Funds";
		if(used) {
			res="CP Public Funds";
		}
		return res;
	}

}
