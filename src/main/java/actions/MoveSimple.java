package actions;

import cards.PlayerCityCard;

import main.City;

import bratabex.core.ICity;
import bratabex.core.ITurn;
import bratabex.core.actions.IMoveAction;
import bratabex.core.cards.IKeepableCard;

import player.Player;

/**
 * Déplacement d'un joueur vers une ville voisine. Les vols en sont des spécialisations.
 */
public class MoveSimple implements IMoveAction {

	protected City destination;
	protected Player player;

	public MoveSimple(City destination, Player player) {
		this.destination = destination;
		this.player = player;
	}

	@Override
	public int execute(ITurn turn) {
		player.setLocation(destination);
		return 1;
	}

	/**
	 * @return la carte de la ville c dans la main de p, ou null s'il ne l'a pas
	 */
	protected static IKeepableCard carteDeLaVille(Player p, ICity c) {
		for (IKeepableCard carte : p.getCards()) {
			if (carte instanceof PlayerCityCard && ((PlayerCityCard) carte).getCityName().equals(c.getName())) {
				return carte;
			}
		}
		return null;
	}

	/**
	 * Egales si elles sont de la même classe, pour le même joueur et la même destination.
	 */
	@Override
	public boolean equals(Object o) {
		boolean res = false;
		if (o != null && getClass().equals(o.getClass())) {
			MoveSimple action = (MoveSimple) o;
			res = destination.equals(action.destination) && player.equals(action.player);
		}
		return res;
	}

	@Override
	public String toString() {
		return "Aller à " + destination;
	}
}
