package bratabex.core.exceptions;

/**
 * All outbreaks are used, LOOSE EXCEPTION
 *
 *
 */
public class OutbreakException extends LooseException {

    private static final long serialVersionUID = -2729521909722254028L;

    public OutbreakException(String message) {
        super(message);
    }
}
