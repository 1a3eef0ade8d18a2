package bratabex.core.diseases;

/**
 * Singleton Specialization of a Disease (for the BlackDisease)
 *
 */
public class BlackDisease extends Disease {

    /**
     * Created lazily and not synchronized. DiseaseType's constructor calls getDisease, so in
     * practice the instance is built during enum initialization.
     */
    private static BlackDisease instance = null;

    /**
     * Returns the instance
     *
     * @return BlackDisease instance
     */
    public static BlackDisease getDisease() {
        if (instance == null)
            instance = new BlackDisease();
        return instance;
    }

    private BlackDisease() {
        super(DiseaseType.BLACK, Disease.DEFAULT_DISEASE_PIECES);
    }
}
