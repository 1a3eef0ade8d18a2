/*
 * Tracks one player's turn: an action budget read from the player at construction, the game's
 * board, and a flag that can skip propagation. executeAction runs an action only while budget
 * remains and the player's possible actions contain it, then subtracts the count the action
 * returns. The turn ends when the budget is exactly zero, reached by spending actions or by stop.
 * drawCard plays and discards epidemics at once and hands every other card to the player.
 * propagationPhase asks the board for propagation unless the flag is set.
 */
package bratabex.impl;

import java.util.List;
import java.util.Vector;

import bratabex.core.IAction;
import bratabex.core.IBoard;
import bratabex.core.IGame;
import bratabex.core.IPlayer;
import bratabex.core.ITurn;
import bratabex.core.cards.IEpidemic;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;
import bratabex.core.cards.IPlayerCard;
import bratabex.core.cards.IPropagationCard;

/**
 * Turn implementation
 * Create a new turn and initialize the remaining actions to the player
 *
 */
public class Turn implements ITurn {

    /**
     * Player currently playing
     */
    private IPlayer player;
    /**
     * The board of the current game
     */
    private IBoard board;
    /**
     * Remaining actions to the player
     */
    private int remainingActions;
    /**
     * Indicate if the propagation phase is disabled
     */
    private boolean propagationDisabled;
    /**
     * The current game
     */
    private IGame game;

    /**
     * Constructor of Turns
     *
     * @param g : the current game
     * @param p : the player currently playing
     */
    public Turn(IGame g, IPlayer p) {
        game = g;
        this.board = game.getBoard();
        this.player = p;
        // Read once here, so later changes to the player's action count do not affect this turn.
        remainingActions = p.getNumberOfActions();
        propagationDisabled = false;
    }

    /*
     * (non-Javadoc)
     *
     * @see bratabex.core.ITurn#decreaseRemainingActions(int)
     */
    @Override
    public void decreaseRemainingActions(int n) {
        this.remainingActions -= n;
    }

    @Override
    public void discard(IKeepableCard ppc) {
        player.removeCard(ppc);
        board.discardCard(ppc);
    }

    @Override
    public IPlayerCard drawCard() {
        IPlayerCard card = board.drawPlayerCard();
        System.out.println(player.getRole() + ": draws card " + card);
        if (card instanceof IEpidemic) {
            ((IEpidemic) card).play(this);
            board.discardCard(card);
        } else {
            // Any card that is not an epidemic is cast to a keepable card, so the player deck can
            // hold only epidemics or keepable cards.
            player.addCard((IKeepableCard) card);
        }
        return card;
    }

    @Override
    public boolean executeAction(IAction a) {
        List<? extends IAction> actions = player.getPossibleActions(game);
        // Membership uses each action's equals, so an action built for the same city or disease
        // type matches. An impossible action, or a turn with no actions left, leaves the budget
        // unchanged.
        if (getRemainingActions() > 0 && actions.contains(a)) {

            int n = a.execute(this);
            // Example: with 4 remaining, a treating action returns 1 and leaves 3, while a special
            // event card action returns 0 and leaves 4.
            decreaseRemainingActions(n);
        }
        return isEnded();
    }

    @Override
    public void playCard(IPlayableCard card, IPlayer p) {
        // Nothing happens if p lacks the card. Otherwise the card is played before it leaves the
        // hand and goes to the board's discard pile.
        if (p.hasCard((IPlayerCard) card)) {
            card.play(this);
            p.removeCard((IKeepableCard) card);
            discard((IKeepableCard) card);
        }

    }

    @Override
    public List<? extends IAction> getAvailableActions(IGame g) {
        return player.getPossibleActions(g);
    }

    @Override
    public IBoard getBoard() {
        return board;
    }

    @Override
    public IPlayer getPlayer() {
        return player;
    }

    @Override
    public int getRemainingActions() {
        return remainingActions;
    }

    @Override
    public boolean isEnded() {
        if (remainingActions == 0)
            return true;
        return false;
    }

    @Override
    public boolean isPropagationDisabled() {
        return propagationDisabled;
    }

    @Override
    public List<IPropagationCard> propagationPhase() {
        // A new list is built on each call and stays empty when propagation is disabled.
        List<IPropagationCard> res = new Vector<IPropagationCard>();
        if (!isPropagationDisabled()) {
            res.addAll(board.propagation());
        } else System.out.println("Propagation Disabled");
        return res;

    }

    @Override
    public void setPropagationDisabled(boolean propagationDisabled) {
        this.propagationDisabled = propagationDisabled;
    }

    @Override
    public void stop() {
        remainingActions = 0;

    }

    @Override
    public String toString() {
        String s = "" + player;
        s += "\n" + player.getLocation();
        s += "\n" + remainingActions;
        return s;
    }


}
