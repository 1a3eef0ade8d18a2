package actions;

import java.util.List;

import bratabex.core.ITurn;
import bratabex.core.actions.IFindingCureAction;
import bratabex.core.cards.IPlayerCityCard;
import bratabex.core.diseases.DiseaseType;

import player.Player;

/**
 * Découverte d'un remède : le joueur défausse les cartes et le remède de la maladie est trouvé.
 */
public class FindingCureAction implements IFindingCureAction {

	private DiseaseType type;
	private Player player;
	private List<IPlayerCityCard> cards;

	public FindingCureAction(DiseaseType type, Player player, List<IPlayerCityCard> cards) {
		this.type = type;
		this.player = player;
		this.cards = cards;
	}

	@Override
	public List<IPlayerCityCard> getCards() {
		return cards;
	}

	@Override
	public void setCards(List<IPlayerCityCard> cards) {
		this.cards = cards;
	}

	/**
	 * @return true si les cartes sont toutes de la couleur de la maladie et aussi nombreuses que
	 *         le joueur en a besoin
	 */
	@Override
	public boolean checkCardsType() {
		boolean res = cards.size() == player.nbCardsRequiredToCure();
		for (IPlayerCityCard carte : cards) {
			res = res && carte.hasType(type);
		}
		return res;
	}

	/**
	 * Le quatrième remède lève AllDiseasesCuredException, la victoire.
	 */
	@Override
	public int execute(ITurn turn) {
		player.removeAllCards(cards);
		type.getInstance().setCureFound(true);
		return 1;
	}

	@Override
	public boolean equals(Object o) {
		boolean res = false;
		if (o instanceof FindingCureAction) {
			FindingCureAction action = (FindingCureAction) o;
			res = type.equals(action.type) && player.equals(action.player) && cards.equals(action.cards);
		}
		return res;
	}

	@Override
	public String toString() {
		return "Découvrir le remède " + type + " avec " + cards;
	}
}
