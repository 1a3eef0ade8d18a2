package bratabex.core.cards;

import bratabex.core.ICity;
import bratabex.core.IPlayer;

/**
 * Specialization for an airlift card
 *
 *
 */
public interface IAirlift {
    /**
     * Define the player that will be moved
     *
     * @param player which will be moved
     */
    public void setPlayerToMove(IPlayer player);

    /**
     * Define the destination
     *
     * @param city used as the destination
     */
    public void setDestination(ICity city);

}
