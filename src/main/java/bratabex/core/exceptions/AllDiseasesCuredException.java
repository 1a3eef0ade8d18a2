/*
 * Win signal thrown by Disease.setCureFound once every disease type has its cure found.
 */
package bratabex.core.exceptions;

/**
 *
 * all diseases are cured
 *
 *
 */
public class AllDiseasesCuredException extends WinException {

    private static final long serialVersionUID = -4279279407093940601L;

    public AllDiseasesCuredException(String message) {
        super(message);
    }

}
