/*
 * Maps each difficulty to the number of epidemic cards it puts into play, from NOVICE with 4 up to
 * LEGENDARY with 7.
 */
package bratabex.core;

/**
 * Enum des différentes difficultés du jeu.
 *
 */
public enum Difficulty {
	NOVICE(4), NORMAL(5), EXPERT(6), LEGENDARY(7);

	/**
	 * Constructeur de l'enum.
	 * 
	 * @param epidemies
	 *            le nombre d'épidémies à placer dans le jeu.
	 */
	private Difficulty(int epidemies) {
		this.epidemies = epidemies;
	}

	/**
	 * Le nombre d'épidémies correspondant au niveau de difficulté.
	 */
	public final int epidemies;
}
