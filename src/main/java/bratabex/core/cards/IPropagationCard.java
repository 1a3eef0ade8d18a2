package bratabex.core.cards;

/**
 * Representation of propagation cards
 *
 *
 */
public interface IPropagationCard extends ICityCard {

}
