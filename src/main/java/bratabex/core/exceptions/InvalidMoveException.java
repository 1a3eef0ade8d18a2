package bratabex.core.exceptions;

/**
 * Exception thrown when a move is not valid.
 *
 *
 */
public class InvalidMoveException extends RuntimeException {


    private static final long serialVersionUID = 727486695781723696L;

    /**
     * @param message description of the invalid move
     */
    public InvalidMoveException(String message) {
        super(message);
    }

}
