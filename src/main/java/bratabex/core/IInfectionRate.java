/*
 * Holds the infection rate track. It gives the current rate, the full list of rates, how many
 * infections remain before the next step, and a way to advance along the track.
 */
package bratabex.core;

import java.util.List;

/**
 * The current rate is the value the track has reached through increaseInfectionRate.
 */
public interface IInfectionRate {

	/**
	 * @return liste de niveaux de contagion du jeu
	 */
	List<Integer> getRates();

	/**
	 * 
	 * @return le nombre d'infection restantes jusqu'a la prochaine etape de la
	 *         progression des taux d'infection
	 */
	int getRemainingInfections();

	/**
	 * Augmente le taux d'infection dans la partie
	 */
	void increaseInfectionRate();

	/**
	 * @return le taux d'infection actuel
	 */
	int getCurrentRate();
}
