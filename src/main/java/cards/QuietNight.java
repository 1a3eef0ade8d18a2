/*
 * Event card whose effect lives entirely in CardEvent.play, which checks for the name set here.
 */
package cards;

import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;

/**
 * Classe représentant la carte QuietNight
 */
public class QuietNight extends CardEvent implements IPlayableCard, IKeepableCard {

	/**
	 * Le constructeur de QuietNight
	 */
	public QuietNight() {
		// CardEvent.play compares against this exact string, so changing it turns off the
		// propagation-disabling effect.
		this.nomEvent="QuietNight";
	}
	
	/**
	 * Méthode toString surchargée, qui retourne le nom de l'event : Quiet Night ou CP Quiet Night (utilisée par un CP)
	 */
	@Override
	public String toString() {
		String res="Quiet Night";
		if(used) {
			res="CP Quiet Night";
		}
		return res;
	}

}
