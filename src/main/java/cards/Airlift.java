/*
 * Event card that moves a chosen player to a chosen city. setPlayerToMove must be called before
 * setDestination, because setDestination moves the stored player at once instead of keeping the
 * city. The play logic and the used flag come from CardEvent.
 */
package cards;

import bratabex.core.ICity;
import bratabex.core.IPlayer;
import bratabex.core.cards.IAirlift;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;

/**
 * Classe représentant la carte Airlift
 */
public class Airlift extends CardEvent implements IAirlift, IPlayableCard, IKeepableCard {
	
	/**
	 * Joueur qui sera déplacé, choisi via setPlayerToMove
	 */
	IPlayer player;
	/**
	 * La ville de destination
	 */
	ICity destination;
	
	/**
	 * Méthode permettant de set le joueur qui bougera
	 * @param choosen IPlayer, le joueur à bouger
	 */
	@Override
	public void setPlayerToMove(IPlayer choosen) {
		// Keeps only the reference; the move is applied later by setDestination.
		player=choosen;
	}
	
	/**
	 * Le constructeur de Airlift ici
	 */
	public Airlift() {
		this.nomEvent="Airlift";
	}
	
	/**
	 * Méthode setDestination qui déplace le joueur choisi vers la destination donnée.
	 * @param destination ICity Objet qui représente la ville de dite destination.
	 */
	@Override
	public void setDestination(ICity destination) {
		// player starts null, so calling this before setPlayerToMove throws NullPointerException.
		player.setLocation(destination);
	}
	
	/**
	 * Méthode toString surchargée, qui affiche Air Lift ou CP Air Lift (utilisée par un CP)
	 */
	@Override
	public String toString() {
		String res="Air Lift";
		// used is set by CardEvent.play on the first play, so after that the label carries the CP
		// prefix.
		if(used) {
			res="CP Air Lift";
		}
		return res;
	}

}
