/*
 * Tracks research labs through a single shared instance created on first use. The instance holds
 * the number of labs still available, out of TOTAL_LABS, and the list of cities that have one.
 * createResearchLab and destroyResearchLab keep the count, the city's own flag and the list in
 * step. Creating a lab with none left throws OutofResearchLabsException. The instance is static,
 * so each new Game calls reset to start again with TOTAL_LABS and no lab city.
 */
package bratabex.core;

import java.util.List;
import java.util.Vector;

import bratabex.core.actions.BuildResearchLabAction;
import bratabex.core.exceptions.OutofResearchLabsException;

public class ResearchLab {

	/**
	 * @return le nombre de laboratoires de recherche possibles
	 */
	public int getRemainingLabs() {
		return remainingLabs;
	}

	/**
	 * @return l'inscance unique du pattern Singleton
	 */
	public static ResearchLab getInstance() {
		// Created on first call with TOTAL_LABS available; every later call returns the same
		// instance.
		if (instance == null)
			instance = new ResearchLab(TOTAL_LABS);
		return instance;
	}

	/**
	 * Créé une instance
	 * 
	 * @param labs
	 *            le nombre de laboratoire
	 */
	private ResearchLab(int labs) {
		remainingLabs = labs;
		labCities = new Vector<>();
	}

	/**
	 * Remet tous les laboratoires à disposition, pour une nouvelle partie.
	 */
	public void reset() {
		remainingLabs = TOTAL_LABS;
		labCities.clear();
	}

	/**
	 * Si possible ajoute un laboratoire dans les villes managees et decrement
	 * remainingLabs création d'un laboratoire
	 * 
	 * @param c
	 */
	public void createResearchLab(ICity c) {
		// The count is checked before the city: with zero labs left this throws, even for a city
		// that already has a lab.
		if (remainingLabs == 0)
			throw new OutofResearchLabsException("No more research lab " + "available. Destroy an existing research lab "
					+ "before creating a new one.");
		// A city that already has a lab is left unchanged and uses up no lab from the count.
		if (!c.hasResearchLab()) {
			remainingLabs--;
			c.setResearchLab(true);
			labCities.add(c);
		}
	}

	/**
	 * Si possible supprime un laboratoire des villes managees et incremente
	 * remainingLabs destruction d'un laboratoire
	 * 
	 * @param c
	 */
	public void destroyResearchLab(ICity c) {
		// Undoes a creation only when the city has a lab and the count is below TOTAL_LABS, so the
		// count never rises above 6.
		if (remainingLabs < TOTAL_LABS && c.hasResearchLab()) {
			remainingLabs++;
			c.setResearchLab(false);
			labCities.remove(c);
		}
	}

	/**
	 * @return La liste des villes possédant un labo de recherche
	 */
	public List<ICity> getLabCities() {
		// Returns the internal list itself, so changes a caller makes to it affect the tracked
		// cities.
		return labCities;
	}

	/**
	 * @return l'action de construction d'un laboratoire dans la ville c
	 */
	public BuildResearchLabAction getBuildAction(ICity c) {
		// Builds a new action for the given city on each call, without checking the remaining
		// count.
		return new BuildResearchLabAction(c);
	}

	private static ResearchLab instance;
	private int remainingLabs;
	/**
	 * Kept in step with remainingLabs: each create adds a city and each destroy removes it.
	 */
	private List<ICity> labCities;
	public static final int TOTAL_LABS = 6;// le nombre total de labos
											// disponibles

}
