/*
 * Describes a city on the board. A city holds disease cubes per type, a research lab flag, the
 * players present, its neighbours and a quarantine state. Adding cubes past ECLOSION_LIMIT
 * triggers outbreaks, whose count is returned so callers can add them to the board total. The
 * research lab flag is meant to be set through ResearchLab, which also keeps the count of labs
 * left. Cities can be ordered, since the interface extends Comparable.
 */
package bratabex.core;

import java.util.Set;

import bratabex.core.diseases.DiseaseType;

/**
 * Extending Comparable lets cities be sorted or kept in ordered collections.
 */
public interface ICity extends Comparable<ICity> {

	/**
	 * @return le nom de la ville
	 */
	CityName getName();

	/**
	 * @param t
	 * @return le nombre de cube de la maladie de type t
	 */
	int getDiseaseCubes(DiseaseType t);

	/**
	 * @return true si la ville possedre un laboratoire de recherche
	 */
	boolean hasResearchLab();

	/**
	 * @return le set des villes adjacentes
	 */
	Set<ICity> getNeighbors();

	/**
	 * @return le type de la maladie qui s'y propage
	 */
	DiseaseType getType();

	/**
	 * retourne un set contenant les joueurs y etant presents
	 * 
	 * @see java.util.HashSet#HashSet()
	 */
	Set<IPlayer> getPlayers();

	/**
	 * Ajoute un certain nombre de cubes d'un type de maladie. Si le nombre de
	 * cubes est superieur au seuil d'eclosion, declenche une eclosion.
	 * 
	 * @param dt
	 *            le type de maladie
	 * @param nb
	 *            le nombre de cubes a ajouter
	 * 
	 * @return le nombre d'eclosions generees
	 */
	int addDiseaseCubes(DiseaseType dt, int nb);

	/**
	 * Dote ou retire un laboratoire
	 * 
	 * @see ResearchLab#createResearchLab(ICity)
	 * @see ResearchLab#destroyResearchLab(ICity)
	 * 
	 * @param b
	 *            true pour doter, false pour detruire
	 */
	void setResearchLab(boolean b);

	/**
	 * Supprime des cubes de maladies
	 * 
	 * @param type
	 *            la maladie a supprimer
	 * @param nombreADecrementer
	 *            le nombre de cubes a supprimer
	 */
	void removeDeseaseCube(DiseaseType type, int nombreADecrementer);

	/**
	 * @param iCity
	 * @return true si this et iCity sont voisines
	 */
	boolean isNeighborOf(ICity iCity);

	/**
	 * Ajoute un joueur a la liste des joueurs presents dans la ville
	 * 
	 * @param p
	 *            le joueur a ajouter
	 */
	void addPlayer(IPlayer p);

	/**
	 * Retire un joueur de la liste des joueurs presents dans la ville
	 * 
	 * @param p
	 *            le joueur a retirer
	 */
	void removePlayer(IPlayer p);

	/**
	 * Ajoute des villes voisines a la ville
	 * 
	 * @param others
	 *            les villes a ajouter.
	 */
	void addNeighborCities(ICity... others);

	/**
	 * Test si une ville est en quarantaine
	 * 
	 * @return etat de la quarantaine
	 */
	boolean infectionDisabled();

	/**
	 * Activation de la quarantaine
	 */
	void disableInfection();

	/**
	 * Desactivation de la quarantaine
	 */
	void enableInfection();

	/**
	 * Le nombre limite de cubes de maladies dans une ville
	 * 
	 * S'il est depasse, une eclosion se produit.
	 */
	public static final int ECLOSION_LIMIT = 3;
}
