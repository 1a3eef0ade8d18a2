/*
 * City card from the player deck that stores only a CityName and finds the ICity when asked, by
 * scanning the static Board.cities list. hasType checks the disease type recorded on the CityName
 * itself, without going through the board.
 */
package cards;

import main.Board;

import bratabex.core.CityName;
import bratabex.core.ICity;
import bratabex.core.cards.IPlayerCityCard;
import bratabex.core.diseases.DiseaseType;

/**
 * Classe représentant une carte d'une ville appartenant à un joueur.
 *
 */
public class PlayerCityCard implements IPlayerCityCard{
	/**
	 * Le nom de la ville
	 */
	private CityName cityname;
	/**
	 * Constructeur d'une carte PlayerCard
	 * @param nomVille le nom de la ville
	 */
	public PlayerCityCard(CityName nomVille) {
		cityname=nomVille;
	}

	/**
	 * Getter de la ville
	 * @return City représentant la ville 
	 */
	@Override
	public ICity getCity() {
		ICity res=null;
		// Linear scan over every city. When several cities match, the last one wins, and null is
		// returned if Board.cities holds no city with this name.
		for(ICity ville : Board.cities) {
			CityName cityName=ville.getName();
			if(cityName.equals(this.cityname)) {
				res=ville;
			}
		}
		return res;
	}
	
	
	/**
	 * Indique si la ville de la carte est du type de maladie donné
	 * @param t le type de maladie
	 * @return true si la ville a ce type
	 */
	@Override
	public boolean hasType(DiseaseType t) {
		boolean res = false;
		
		// Reads the type field of the CityName, so a null name given to the constructor makes this
		// and toString throw.
		if(cityname.type.equals(t)) {
			res = true;
		}
		
		return res;
	}
	/**
	 * Getter du nom de la ville 
	 * @return le nom de la ville
	 */
	public CityName getCityName() {
		return cityname;
	}
	
	/**
	 * String qui affiche le nom de la ville qui est stockée dans la variable cityname
	 */
	@Override
	public String toString() {
		return this.getCityName().name;
	}

}
