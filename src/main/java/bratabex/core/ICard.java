package bratabex.core;

/**
 * Interface de base pour les cartes du jeu.
 */
public interface ICard {
	
}
