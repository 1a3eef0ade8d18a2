package bratabex.core.cards;

import bratabex.core.ICity;

/**
 * 
 * Specialisation of public founds cards
 *
 */
public interface IPublicFunds {

	/**
	 * Set the city to put a research lab
	 * @param c city receiving the research lab
	 */
	public void setCity(ICity c);

}
