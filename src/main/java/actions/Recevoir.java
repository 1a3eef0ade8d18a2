package actions;

import bratabex.core.IPlayer;
import bratabex.core.cards.IPlayerCityCard;

/**
 * Le joueur courant reçoit la carte ville d'un autre joueur.
 */
public class Recevoir extends Donner {

	public Recevoir(IPlayer giver, IPlayer receiver, IPlayerCityCard card) {
		super(giver, receiver, card);
	}

	@Override
	public String toString() {
		return "Recevoir " + card + " de " + giver;
	}
}
