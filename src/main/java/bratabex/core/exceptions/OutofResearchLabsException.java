/*
 * Unchecked error for when every research lab is in use; it does not extend LooseException.
 */
package bratabex.core.exceptions;

/**
 *  All research labs are used.
 *
 *
 */
public class OutofResearchLabsException extends RuntimeException {

    private static final long serialVersionUID = 1919741601535387399L;

    public OutofResearchLabsException(String message) {
        super(message);
    }

}
