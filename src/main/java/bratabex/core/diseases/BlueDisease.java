/*
 * Lazily created single blue disease with the default piece supply; getDisease builds it once,
 * then reuses it.
 */
package bratabex.core.diseases;

public class BlueDisease extends Disease {

    private static BlueDisease instance = null;

    public static BlueDisease getDisease() {
        if (instance == null)
            instance = new BlueDisease();
        return instance;
    }

    private BlueDisease() {
        super(DiseaseType.BLUE, Disease.DEFAULT_DISEASE_PIECES);
    }
}
