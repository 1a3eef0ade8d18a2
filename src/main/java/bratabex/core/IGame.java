package bratabex.core;

import java.util.List;

/**
 * Les regle du jeu
 * 
 */
public interface IGame {
	/**
	 * Retourne le board de jeu
	 * 
	 * @return Le board
	 */
	public IBoard getBoard();

	/**
	 * @return nextTurn initialise le prochain tour
	 */
	public ITurn nextTurn();

	/**
	 * @return liste des joueurs
	 */
	public List<IPlayer> getPlayers();

	/**
	 * Indique la fin de partie
	 * 
	 * @return True ou false
	 */
	boolean isEnded();

	/**
	 * Interrompt le partie
	 */
	void setEnd();

}
