package bratabex.core.actions;

import bratabex.core.IAction;
import bratabex.core.IPlayer;
import bratabex.core.ITurn;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;

/**
 * Action link to Special Event cards
 * Remove the card after the action performance
 *
 */
public class SpecialEventCardAction implements IAction {

    /**
     * The special event card used
     */
    private IPlayableCard card;
    /**
     * Cached owner
     */
    private IPlayer owner;

    /**
     * @return the special event card used
     */
    public IPlayableCard getCard() {
        return card;
    }

    /**
     * Constructor
     *
     * @param sc    special event card used
     * @param owner player owning the card
     */
    public SpecialEventCardAction(IPlayableCard sc, IPlayer owner) {
        card = sc;
        this.owner = owner;
    }

    /**
     * The card is removed from the owner only after it has been played, so a throw from play
     * leaves the card in the hand.
     */
    @Override
    public int execute(ITurn t) {
        int res = execute(t, card);

        System.out.println("Removing " + card + " from " + owner);
        owner.removeCard((IKeepableCard) card);

        return res;
    }

    /**
     * execute specialization
     *
     * @param t  the current turn
     * @param sc special card concerned
     * @return 0 : means that the execution of the card didn't loose any action
     */
    protected int execute(ITurn t, IPlayableCard sc) {

        card.play(t);

        return 0;
    }

    @Override
    public String toString() {
        return card.toString();
    }

    /**
     * Any two actions of the same class are equal whatever their card, so contains() in the turn
     * accepts any special event of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (getClass().equals(o.getClass())) return true;
        return false;
    }

}
