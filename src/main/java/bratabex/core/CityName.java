/*
 * Lists the board's 48 cities, twelve for each of the four disease types. Each constant holds a
 * display name and the disease type native to it. toString returns the display name rather than
 * the constant name. Game places the first research lab in Atlanta through this enum.
 */
package bratabex.core;

import bratabex.core.diseases.DiseaseType;

/**
 * The constants are grouped by disease type, twelve per colour, in blue, yellow, black and red
 * order.
 */
public enum CityName {
	SanFrancisco("San Francisco", DiseaseType.BLUE),
	Chicago("Chicago", DiseaseType.BLUE),
	/**
	 * The constructor of Game looks up this city to build the starting research lab.
	 */
	Atlanta("Atlanta", DiseaseType.BLUE),
	Toronto("Toronto", DiseaseType.BLUE),
	Washington("Washington", DiseaseType.BLUE),
	NewYork("New York", DiseaseType.BLUE),
	Madrid("Madrid", DiseaseType.BLUE),
	London("London", DiseaseType.BLUE),
	Paris("Paris", DiseaseType.BLUE),
	Essen("Essen", DiseaseType.BLUE),
	SaintPetersbourg("Saint Petersbourg", DiseaseType.BLUE),
	Milan("Milan", DiseaseType.BLUE),

	LosAngeles("Los Angeles", DiseaseType.YELLOW),
	Mexico("Mexico", DiseaseType.YELLOW),
	Miami("Miami", DiseaseType.YELLOW),
	Bogota("Bogota", DiseaseType.YELLOW),
	Lima("Lima", DiseaseType.YELLOW),
	Santiago("Santiago", DiseaseType.YELLOW),
	BuenosAires("Buenos Aires", DiseaseType.YELLOW),
	SaoPaulo("Sao Paulo", DiseaseType.YELLOW),
	Kinshasa("Kinshasa", DiseaseType.YELLOW),
	Khartum("Khartum", DiseaseType.YELLOW),
	Johannesburg("Johannesburg", DiseaseType.YELLOW),
	Lagos("Lagos", DiseaseType.YELLOW),

	Alger("Alger", DiseaseType.BLACK),
	Cairo("Cairo", DiseaseType.BLACK),
	Istanbul("Istanbul", DiseaseType.BLACK),
	Moscow("Moscow", DiseaseType.BLACK),
	Bagdad("Bagdad", DiseaseType.BLACK),
	Teheran("Teheran", DiseaseType.BLACK),
	Riad("Riad", DiseaseType.BLACK),
	Karashi("Karashi", DiseaseType.BLACK),
	Mumbai("Mumbai", DiseaseType.BLACK),
	Calcuta("Calcuta", DiseaseType.BLACK),
	Dehli("Dehli", DiseaseType.BLACK),
	Chennai("Chennai", DiseaseType.BLACK),

	Bangkok("Bangkok", DiseaseType.RED),
	Jakarta("Jakarta", DiseaseType.RED),
	HoCHiMinh("Ho CHi Minh", DiseaseType.RED),
	HongKong("Hong Kong", DiseaseType.RED),
	Shangai("Shangai", DiseaseType.RED),
	Pekin("Pekin", DiseaseType.RED),
	Seoul("Seoul", DiseaseType.RED),
	Tokyo("Tokyo", DiseaseType.RED),
	Osaka("Osaka", DiseaseType.RED),
	Taipei("Taipei", DiseaseType.RED),
	Manila("Manila", DiseaseType.RED),
	Sidney("Sidney", DiseaseType.RED);

	/**
	 * Both values are fixed per constant and cannot change after the enum is loaded.
	 */
	private CityName(String name, DiseaseType type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * For example, NewYork prints as "New York", while the built-in name() still returns
	 * "NewYork".
	 */
	@Override
	public String toString() {
		return name;
	}

	/**
	 * This public field is separate from the built-in name() method; code that needs the spaced
	 * form must read it or call toString.
	 */
	public final String name;
	/**
	 * The disease native to this city.
	 */
	public final DiseaseType type;
}
