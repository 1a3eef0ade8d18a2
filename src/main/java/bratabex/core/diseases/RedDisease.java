/*
 * Lazily created single red disease with the default piece supply; getDisease builds it once, then
 * reuses it.
 */
package bratabex.core.diseases;

public class RedDisease extends Disease {

    private static RedDisease instance = null;

    public static RedDisease getDisease() {
        if (instance == null)
            instance = new RedDisease();
        return instance;
    }

    private RedDisease() {
        super(DiseaseType.RED, Disease.DEFAULT_DISEASE_PIECES);
    }
}
