/*
 * Event card that keeps a reference to one chosen propagation card through setCard. setCard only
 * stores the choice, and this class applies no effect to the board itself. play and the used flag
 * come from CardEvent.
 */
package cards;

import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;
import bratabex.core.cards.IPropagationCard;
import bratabex.core.cards.IResilientPopulation;

/**
 * Classe représentant la carte Resilient Population, qui retient une carte Propagation choisie.
 */
public class ResilientPopulation extends CardEvent implements IResilientPopulation, IPlayableCard, IKeepableCard {
	
	/**
	 * card est la carte Propagation choisie.
	 */
	IPropagationCard card;
	
	/**
	 * Le constructeur de Resilient Population
	 */
	public ResilientPopulation() {
		this.nomEvent="ResilientPopulation";
	}

	/**
	 * Méthode setCard permettant d'attribuer la carte choisie à l'attribut card.
	 * @param choosen IPropagationCard Objet de type IPropagationCard choisi. 
	 */
	@Override
	public void setCard(IPropagationCard choosen) {
		// A second call replaces the earlier choice, and a null argument is stored as it is.
		this.card= choosen;
	}
	
	/**
	 * Méthode toString surchargée, qui affiche Population Résiliente ou CP Population Résiliente (utilisée par un CP)
	 */
	@Override
	public String toString() {
		String res="Population Resiliente";
		// used becomes true on the first play, so after that the label carries the CP prefix.
		if(used) {
			res="CP Population Resiliente";
		}
		return res;
	}
}
