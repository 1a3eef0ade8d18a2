package cards;

import bratabex.core.ICard;

/**
 * Classe de base des cartes
 */
public class Card implements ICard{

}
