/*
 * Event card that captures six propagation cards for a player to look at. getHead copies them from
 * the board into a list, and getCards returns that list, which is null until getHead has run. The
 * cards are taken from the end of the propagation stack, highest index first. Naming, equality and
 * the play logic come from CardEvent.
 */
package cards;

import java.util.LinkedList;
import java.util.List;

import bratabex.core.ITurn;
import bratabex.core.cards.IForecastCard;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;
import bratabex.core.cards.IPropagationCard;

/**
 * Classe permettant de regarder les 6 prochaines cartes Propagation.
 *
 */
public class Forecast extends CardEvent implements IForecastCard, IPlayableCard, IKeepableCard {
	/**
	 * Attribut stockant les 6 prochaines cartes Propagation
	 */
	List<IPropagationCard> sixFirstProp=null;
	
	/**
	 * Constructeur de la Forecast card event qui attribue son nom à nomEvent
	 */
	public Forecast() {
		this.nomEvent="Forecast";
	}
	
	/**
	 * Getteur des 6 prochaines cartes Propagation
	 * @return List<IPropagationCard> la liste des 6 prochaines cartes Propagation
	 */
	@Override
	public List<IPropagationCard> getCards()
	{
		// Returns the field itself, not a copy, so a caller that reorders the list changes what
		// this card holds.
		return sixFirstProp;
	}
	
	/**
	 * Méthode qui récupère les six dernières cartes de la propagation stack (de la fin vers le début) et les stocke dans l'attribut
	 * @param t ITurn du joueur courant
	 */
	@Override
	public void getHead(ITurn t) {
		System.out.println("propagationstack" + t.getBoard().getPropagationStack());
		List<IPropagationCard> sixFirstPropT= new LinkedList<>();
		// For a stack of size 10, i runs from 0 to 5 and reads indices 9, 8, 7, 6, 5, 4; a stack
		// with fewer than six cards makes n-1-i negative.
		int n =t.getBoard().getPropagationStack().size();
		for (int i =0; i<6; i++) {
			sixFirstPropT.add(t.getBoard().getPropagationStack().get(n-1-i));
			System.out.println(t.getBoard().getPropagationStack().get(n-1-i));
		}
		System.out.println("taille apres" + sixFirstPropT.size());
		// The field is assigned only after all six reads succeed, so a failed read leaves the
		// earlier list in place.
		sixFirstProp=sixFirstPropT;	
	}
	
	/**
	 * Méthode toString permettant d'afficher le nom de la carte pour la GUI
	 * @return String 
	 */
	@Override
	public String toString() {
		String res="Forecast";
		if(used) {
			res="CP Forecast";
		}
		return res;
	}

}
