package actions;

import bratabex.core.IAction;
import bratabex.core.IPlayer;
import bratabex.core.ITurn;
import bratabex.core.cards.IPlayerCityCard;

/**
 * Partage de connaissances : la carte ville passe de la main de celui qui donne à celle de celui
 * qui reçoit, sans passer par la défausse.
 */
public class Donner implements IAction {

	protected IPlayer giver;
	protected IPlayer receiver;
	protected IPlayerCityCard card;

	public Donner(IPlayer giver, IPlayer receiver, IPlayerCityCard card) {
		this.giver = giver;
		this.receiver = receiver;
		this.card = card;
	}

	@Override
	public int execute(ITurn turn) {
		giver.getCards().remove(card);
		receiver.addCard(card);
		return 1;
	}

	/**
	 * Egales si elles sont de la même classe, entre les mêmes joueurs, pour la même carte.
	 */
	@Override
	public boolean equals(Object o) {
		boolean res = false;
		if (o != null && getClass().equals(o.getClass())) {
			Donner action = (Donner) o;
			res = giver.equals(action.giver) && receiver.equals(action.receiver) && card.equals(action.card);
		}
		return res;
	}

	@Override
	public String toString() {
		return "Donner " + card + " à " + receiver;
	}
}
