package cards;

import bratabex.core.cards.IKeepableCard;

/**
 * Classe de base pour les cartes gardables
 */
public class KeepableCard implements IKeepableCard{
	 

}
