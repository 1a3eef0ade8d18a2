/*
 * Action that holds the city cards spent on a cure and checks their disease types.
 */
package bratabex.core.actions;

import java.util.List;

import bratabex.core.IAction;
import bratabex.core.cards.IPlayerCityCard;

public interface IFindingCureAction extends IAction {

    List<IPlayerCityCard> getCards();

    void setCards(List<IPlayerCityCard> cards);

    boolean checkCardsType();

}
