package bratabex.core.cards;

import java.util.List;

import bratabex.core.ITurn;

/**
 * Public card to allow redefining propagation cards order
 *
 *
 */
public interface IForecastCard {

    /**
     * The propagation cards whose order the player may change.
     */
    public List<IPropagationCard> getCards();

    public void getHead(ITurn turn);

}
