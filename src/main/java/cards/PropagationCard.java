/*
 * Propagation deck card holding a CityName. getCity looks up the matching ICity in the static
 * Board.cities list each time it is called, and toString shows the name.
 */
package cards;

import main.Board;

import bratabex.core.CityName;
import bratabex.core.ICity;
import bratabex.core.cards.IPropagationCard;

/**
 * Classe représentant une carte du paquet propagation.
 */
public  class PropagationCard implements IPropagationCard{
	/**
	 * Le nom de la ville de la carte propagation
	 */
	private CityName name;
	
	/**
	 * Constructeur d'une carte Propagartion
	 * @param nom le nom de la ville de la carte Propagation
	 */
	public PropagationCard(CityName nom) {
		this.name=nom;
	}
	
	/**
	 * Getter de la ville
	 * @return City, la ville de la carte propagation
	 */
	@Override
	public ICity getCity() {
		ICity res=null;
		// Scans every city, keeps the last matching name and returns null when none match, so
		// Board.cities must be filled before cards are resolved.
		for(ICity ville : Board.cities) {
			CityName cityName=ville.getName();
			if(cityName.equals(this.name)) {
				res=ville;
			}
		}
		return res;
	}
	
	/**
	 * String affichée pour le nom de la carte dans la GUI
	 */
	@Override
	public String toString() {
		// Shows the name field of CityName, not the text of the enum constant.
		return getCityName().name;
	}
	
	/**
	 * Getter du nom de la ville de la carte propagation
	 * @return CityName nom de la ville de la carte propagation
	 */
	public CityName getCityName() {
		return name;
	}
}
