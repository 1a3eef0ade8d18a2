package player;

import cards.CardEvent;

import java.util.List;

import bratabex.core.Role;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;

public class PlayerContingencyPlanner extends Player{
	
	/**
	 * Le nom de la dernière carte événement rejouée par le planificateur.
	 */
	private String lastCPCardPlay;
	
	public PlayerContingencyPlanner(Role role){
		
		super(role);
	}
	
	public void setLastCPCardPlay(String nomEvent){
		this.lastCPCardPlay = nomEvent;
	}
	
	/**
	 * Tant que sa capacité n'est pas utilisée, une carte événement déjà jouée reste dans sa main
	 * et ne compte pas dans la limite, qui passe à 8 ; toute autre carte est retirée comme pour
	 * un autre joueur.
	 */
	@Override
	public void removeCard(IKeepableCard card) {
		if(card instanceof CardEvent && ((CardEvent) card).getUsed() && !abilityUsed) {
			setMaximumNumberOfCards(8);
		}
		else {
			super.removeCard(card);
		}
	}
	
	/**
	 * Les cartes événement non jouées, et celles déjà jouées qu'il garde tant que sa capacité
	 * n'est pas utilisée.
	 */
	@Override
	public List<IPlayableCard> getSpecialEventCards() {
		List<IPlayableCard> listeEvent = super.getSpecialEventCards();
		if(!abilityUsed) {
			for(IKeepableCard carte : getCards()) {
				if(carte instanceof CardEvent && ((CardEvent) carte).getUsed()) {
					listeEvent.add((IPlayableCard)carte);
				}
			}
		}
		return listeEvent;
	}
}
