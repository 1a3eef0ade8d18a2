/*
 * Unchecked base type that loss exceptions such as DiseaseException and OutbreakException extend.
 */
package bratabex.core.exceptions;

/**
 * Lost exception generator
 *
 *
 */
public class LooseException extends RuntimeException {

    private static final long serialVersionUID = 8314125010191910095L;

    public LooseException(String message) {
        super(message);
    }

}
