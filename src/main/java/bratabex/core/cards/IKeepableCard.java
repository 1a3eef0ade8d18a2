package bratabex.core.cards;

/**
 * A keepable card can not be played directly !
 * It will be kept by the player during the game before played
 *
 */
public interface IKeepableCard extends IPlayerCard {

}
