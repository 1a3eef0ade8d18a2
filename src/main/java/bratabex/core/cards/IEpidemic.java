package bratabex.core.cards;

/**
 * Standard epidemic card specialization
 * <p>
 * As all playable cards implements IPlayableCard, it could be used in a Command Design Pattern
 *
 */
public interface IEpidemic extends IPlayableCard {

}
