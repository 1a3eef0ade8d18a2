package bratabex.core.cards;

import bratabex.core.ICard;

/**
 * A player card could be played to help the player
 *
 *
 */
public interface IPlayerCard extends ICard {

}
