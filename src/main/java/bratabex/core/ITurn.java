/*
 * Describes one player's turn. A turn holds the acting player, the board, the remaining action
 * count and a quarantine flag for propagation. Actions run through executeAction, and each
 * action's reported cost reduces the remaining count. Cards are drawn, discarded or played within
 * the turn. propagationPhase returns the propagation cards that infected cities, and stop and
 * isEnded mark the end of the turn.
 */
package bratabex.core;

import java.util.List;

import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;
import bratabex.core.cards.IPlayerCard;
import bratabex.core.cards.IPropagationCard;

/**
 * Game creates a new turn for the next player in each nextTurn call.
 */
public interface ITurn {
	/**
	 * Takes a count of actions used, the same kind of value that IAction.execute returns.
	 */
	void decreaseRemainingActions(int nbActionUtilise);

	/**
	 * Test si la propagation est en quarantaine
	 * 
	 * @return etat de la quarantaine
	 */
	boolean isPropagationDisabled();

	/**
	 * Termine le tour
	 */
	void stop();

	/**
	 * Takes any keepable card, city or event, out of play for this turn.
	 */
	void discard(IKeepableCard carte);

	/**
	 * @return drawCard retire une des cartes du jeu retourne cette carte
	 *         particulière tirée
	 */
	IPlayerCard drawCard();

	/**
	 * @param action
	 * @return boolean exactExecuted(IAction action) execute une action
	 */
	boolean executeAction(IAction action);

	/**
	 * Retourne la liste d'actions disponibles pour le joueur courant
	 * 
	 * @return une liste d'action disponibles pour le joueur courant
	 */
	List<? extends IAction> getAvailableActions(IGame game);

	/**
	 * @return board retourne le board du jeu
	 */
	IBoard getBoard();

	/**
	 * @return player retourne le joueur qui joue
	 */
	IPlayer getPlayer();

	/**
	 * @return remainingActions retourne le nombre d'actions restantes
	 */
	int getRemainingActions();

	/**
	 * @return isEnded boolean. retourne true si le tour est fini
	 */
	boolean isEnded();

	/**
	 * retourner une carte evénement qui demande une action
	 * 
	 * @param carte
	 * @param currentUser
	 */
	void playCard(IPlayableCard carte, IPlayer currentUser);

	/**
	 * 
	 * @return Liste de cartes Propagation infectées
	 */
	List<IPropagationCard> propagationPhase();

	/**
	 * Sets the flag that isPropagationDisabled reports.
	 */
	void setPropagationDisabled(boolean b);

}
