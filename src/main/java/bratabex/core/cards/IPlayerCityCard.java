/*
 * Keepable player city card that reports whether it matches a disease type.
 */
package bratabex.core.cards;

import bratabex.core.diseases.DiseaseType;

public interface IPlayerCityCard extends IKeepableCard, ICityCard {

    boolean hasType(DiseaseType type);
}
