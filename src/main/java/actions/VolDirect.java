package actions;

import main.City;

import bratabex.core.ITurn;

import player.Player;

/**
 * Vol direct : le joueur défausse la carte de la ville de destination et s'y rend.
 */
public class VolDirect extends MoveSimple {

	public VolDirect(City destination, Player player) {
		super(destination, player);
	}

	@Override
	public int execute(ITurn turn) {
		player.removeCard(carteDeLaVille(player, destination));
		return super.execute(turn);
	}

	@Override
	public String toString() {
		return "Vol direct pour " + destination;
	}
}
