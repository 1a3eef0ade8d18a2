/*
 * A single playable action whose execute reports how many of the turn's actions it consumed.
 */
package bratabex.core;

public interface IAction {
	/**
	 * Execute l'action passée en paramètre.
	 * 
	 * @param turn
	 *            le tour de jeu en cours.
	 * @return Le nombre d'actions utilisées pour réaliser cette action.
	 */
	int execute(ITurn turn);
}
