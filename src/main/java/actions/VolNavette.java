package actions;

import main.City;

import player.Player;

/**
 * Vol navette : d'un laboratoire de recherche à un autre, sans carte.
 */
public class VolNavette extends MoveSimple {

	public VolNavette(City destination, Player player) {
		super(destination, player);
	}

	@Override
	public String toString() {
		return "Navette vers " + destination;
	}
}
