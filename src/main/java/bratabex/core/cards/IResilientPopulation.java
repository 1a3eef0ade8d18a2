package bratabex.core.cards;

/**
 * Specialized interface of resilient population card
 *
 *
 */
public interface IResilientPopulation {
    /**
     * Set the card to remove from stack
     *
     * @param card to remove
     */
    public void setCard(IPropagationCard card);

}
