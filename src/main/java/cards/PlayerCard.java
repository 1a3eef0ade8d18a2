package cards;

import bratabex.core.ICard;

/**
 * Classe de base pour les PlayerCards
 */
public class PlayerCard implements ICard{

}
