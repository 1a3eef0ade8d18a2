package bratabex.core.exceptions;

/**
 * Special exception sent when game is a win
 *
 *
 */
public class WinException extends RuntimeException {

    private static final long serialVersionUID = 5182617943057549938L;

    public WinException(String message) {
        super(message);
    }


}
