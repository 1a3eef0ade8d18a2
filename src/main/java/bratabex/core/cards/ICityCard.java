/*
 * A card tied to one city, which getCity returns.
 */
package bratabex.core.cards;

import bratabex.core.ICard;
import bratabex.core.ICity;

public interface ICityCard extends ICard {

    public ICity getCity();
}
