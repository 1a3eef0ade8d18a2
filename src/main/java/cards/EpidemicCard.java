/*
 * Player-deck epidemic card: play records which city is at index 0 of the propagation stack, then
 * hands the epidemic itself to the board. toString shows that recorded name, so it shows null
 * until play has run.
 */
package cards;

import bratabex.core.ITurn;
import bratabex.core.cards.IEpidemic;
import bratabex.core.cards.IPlayerCard;

/**
 * Appartient seulement aux carte Player et représente une carte Epidemic.
 */
public class EpidemicCard implements IEpidemic, IPlayerCard{
	
	/**
	 * Nom de la ville en tête de la pioche Propagation au moment de l'épidémie
	 */
	String ep;

	/**
	 * Fonction effectuant une épidémie sur le board
	 * @param t ITurn, le tour du joueur courant
	 */
	@Override
	public void play(ITurn t) {
		// The name is read before board.epidemic() runs.
		ep = t.getBoard().getPropagationStack().get(0).getCity().getName().name();
		t.getBoard().epidemic();
		System.out.println(t.getBoard().getPropagationStack().get(0).getCity().getName().name());
		
	}
	
	/**
	 * String affichée pour l'interface graphique
	 */
	@Override
	public String toString() {
		return "Epidemie: "+ep;
	}
}
