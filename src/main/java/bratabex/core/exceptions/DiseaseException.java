/*
 * Loss signal thrown when removing pieces drives a disease's supply below zero.
 */
package bratabex.core.exceptions;

public class DiseaseException extends LooseException {

    private static final long serialVersionUID = 4686394792583893347L;

    public DiseaseException(String message) {
        super(message);
    }
}
