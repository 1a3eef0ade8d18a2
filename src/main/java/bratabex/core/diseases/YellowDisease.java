package bratabex.core.diseases;

/**
 * 
 * Specialization of a disease
 *
 */
public class YellowDisease extends Disease {

	/**
	 * Created on first request; not synchronized.
	 */
	private static YellowDisease instance=null;
	
	public static YellowDisease getDisease() {
		if (instance == null)
			instance = new YellowDisease();
		return instance;
	}
	/**
	 * Initialize disease by defining disease pieces available
	 */
	private YellowDisease() {
		super(DiseaseType.YELLOW,DEFAULT_DISEASE_PIECES);
	}
}
