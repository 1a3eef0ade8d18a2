package bratabex.core.cards;

import bratabex.core.ITurn;

/**
 * A playable card doesn't need a player to be played
 *
 */
public interface IPlayableCard {

    /**
     * Applies the card's effect to the given turn.
     */
    void play(ITurn turn);
}
