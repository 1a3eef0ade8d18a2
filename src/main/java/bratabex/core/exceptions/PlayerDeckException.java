package bratabex.core.exceptions;

/**
 * No more cards to the player, loose exception
 *
 *
 */
public class PlayerDeckException extends LooseException {

    private static final long serialVersionUID = 7020816164180411835L;

    public PlayerDeckException(String message) {
        super(message);
    }

}
