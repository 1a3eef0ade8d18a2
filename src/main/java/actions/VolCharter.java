package actions;

import main.City;

import bratabex.core.ITurn;

import player.Player;

/**
 * Vol charter : la carte de la ville où se trouve le joueur qui se déplace est défaussée de la
 * main du second joueur, et le premier s'envole vers n'importe quelle ville.
 */
public class VolCharter extends MoveSimple {

	private Player cardHolder;

	public VolCharter(City destination, Player player, Player cardHolder) {
		super(destination, player);
		this.cardHolder = cardHolder;
	}

	@Override
	public int execute(ITurn turn) {
		cardHolder.removeCard(carteDeLaVille(cardHolder, player.getLocation()));
		return super.execute(turn);
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && cardHolder.equals(((VolCharter) o).cardHolder);
	}

	@Override
	public String toString() {
		return "Vol charter pour " + destination;
	}
}
