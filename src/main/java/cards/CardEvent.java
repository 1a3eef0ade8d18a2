/*
 * Shared base for event cards: it holds the event name that subclasses set in their constructors
 * and a used flag that play changes. play branches on that name and on the flag, and reads the
 * current turn from the static Game.currentTurn rather than from its parameter. The first call
 * only marks the card; a second call on the same object records the reuse on the current player.
 * Subclasses override toString to show the CP label once used is true.
 */
package cards;

import main.Game;

import bratabex.core.ITurn;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;

import player.Player;
import player.PlayerContingencyPlanner;

/**
 * Classe représentant une carte Event qui comprend le booléen used qui indique si la carte a déjà été utilisée.
 *
 */
public class CardEvent implements IKeepableCard, IPlayableCard {
	
	/**
	 * Variable used qui indique si la carte a déjà été jouée une première fois (une seconde utilisation passe par le CP).
	 */
	boolean used =false;
	
	/**
	 * Le nom de la CardEvent qui déterminera ses propriétés en fonction du nom
	 */
	protected String nomEvent="Event";
	
	
	/**
	 * Getter de l'attribut utilisé
	 * @return boolean, la valeur de l'attrbut
	 */
	public boolean getUsed() {
		return this.used;
	}
	
	/**
	 * Getter du nom de l'évent card
	 * @return String, le nom de l'event card. 
	 */
	public String getNomEvent() {
		return this.nomEvent;
	}
	
	@Override
	public boolean equals(Object o) {
		boolean res=false;
		if(o instanceof CardEvent) {
			CardEvent eventCard = (CardEvent)o;
			// Equality needs both the name and the flag to match: two new Forecast cards are
			// equal, but not if play has already set used on one of them.
			res= this.getUsed()==eventCard.getUsed() &&  this.getNomEvent().equals(eventCard.getNomEvent())  ;
		}
		return res;
	}
	

	/**
	 * Méthode play pour les EventCards.
	 * Le paramètre t, ITurn est le tour courant de la partie. 
	 * La fonction effectue les instructions correspondantes lorsqu'une carte Event est utilisée. 
	 */
	@Override 
	public void play(ITurn t) {
		//si c'est une quiet night
		if(getNomEvent()=="QuietNight") {
			// For a QuietNight card, propagation is turned off for the turn held in
			// Game.currentTurn.
			Game.currentTurn.setPropagationDisabled(true);
		}
		System.out.println(Game.currentTurn.getPlayer().getMaximumNumberOfCards());
		//Première utilisation : la carte est marquée comme utilisée
		if(!used) {
			// Any later play of the same object takes the else branch, which casts the current
			// player to PlayerContingencyPlanner and Player and so throws ClassCastException for
			// any other kind of player.
			used=true;
		}
		//Si c'est utilisé par un CP, je stocke son nom dans lastCPCardPlay
		else {
			((PlayerContingencyPlanner)Game.currentTurn.getPlayer()).setLastCPCardPlay(this.getNomEvent());
			((Player)Game.currentTurn.getPlayer()).setMaximumNumberOfCards(7);
			// The reuse costs one action, the hand limit is set back to 7 and the ability is
			// marked used, unlike the first play, which only sets the flag.
			Game.currentTurn.decreaseRemainingActions(1);
			((Player)Game.currentTurn.getPlayer()).setAbilityUsed(true);
		}

	}

}
