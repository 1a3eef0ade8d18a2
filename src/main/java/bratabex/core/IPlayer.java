/*
 * Describes a player. A player holds a hand of keepable cards, a location, a role, a remaining
 * action count and a hand limit. Most methods build lists of possible actions by kind, such as
 * move, cure, share, treat, build lab or event cards. The turn logic offers these lists to the
 * player. Card queries, whose hasCard overloads accept a city, a player card or a keepable card,
 * support those checks. Game deals starting cards through addCard and changes the hand directly
 * through getCards when it sorts or prunes it. tooManyCards, together with
 * getMaximumNumberOfCards, signals when the hand must be cut down.
 */
package bratabex.core;

import java.util.List;

import bratabex.core.actions.IFindingCureAction;
import bratabex.core.actions.IMoveAction;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;
import bratabex.core.cards.IPlayerCard;
import bratabex.core.cards.IPlayerCityCard;
import bratabex.core.diseases.DiseaseType;

/**
 * The card methods work on the list returned by getCards, which Game also changes directly.
 */
public interface IPlayer {
	/**
	 * Game uses this to deal each starting hand, one card at a time from the top of the player
	 * stack.
	 */
	void addCard(IKeepableCard cardE);

	/**
	 * Returns the city cards this player could hand to another player.
	 */
	List<IPlayerCityCard> cardsToShare();

	/**
	 * @return la liste des cartes possédées par le joueur
	 * @see java.util.LinkedList#LinkedList()
	 */
	List<IKeepableCard> getCards();

	/**
	 * @return retourne à quel endroit est notre jouer
	 */
	ICity getLocation();

	/**
	 * 
	 * @return le nombre maximal de cartes que le joueur peut avoir en main
	 */
	int getMaximumNumberOfCards();

	/**
	 * 
	 * @return le nombre d'actions restantes
	 */
	int getNumberOfActions();

	/**
	 * @return retourne une liste d'action possibles pour le player
	 */
	List<IAction> getPossibleActions(IGame game);

	/**
	 * Retourne une liste d'actions de déplacements possibles pour le joueur
	 * Cet action verifie les connexion messure, spécifique aux rôles, cartes de
	 * jeu en possession et villes ayant des pions de recherche
	 * 
	 * @return la liste d'actions possibles
	 */
	List<IMoveAction> getPossibleMoveActions(IGame game);

	/**
	 * Retourne une liste d'actions possibles de Recherche d'un antidote
	 * 
	 * @return une liste d'actions possibles de Recherche d'un antidote
	 */
	List<IFindingCureAction> getPossibleFindingCureAction();

	/**
	 * retourne une liste d'actions possibles de partage de carte avec un autre
	 * Player
	 * 
	 * @return une liste d'actions possibles de partage de carte avec un autre
	 *         Player
	 */
	List<IAction> getPossibleSharingInformationActions(IBoard board);

	/**
	 * retourne les actions possibles de l'utilisation d'une carte événement
	 * 
	 * @return les actions possibles de l'utilisation d'une carte événement
	 */
	List<IAction> getPossibleSpecialEventCardActions();

	/**
	 * Retourne une liste d'actions possibles de traitement d'une maladie dans
	 * la ville ou evolue le joueur
	 * 
	 * @return Une liste d'actions possibles de traitement d'une maladie dans la
	 *         ville ou evolue le joueur
	 */
	List<IAction> getPossibleTreatingActions();

	/**
	 * Créé une liste d'action de construction d'un laboratoire pour un joueurs
	 * 
	 * @return une liste d'action de construction d'un laboratoire si possible
	 */
	List<IAction> getPossibleBuildResearchLabAction();

	/**
	 * Si là ou ce trouve le joueur il dans possibilité de construire un
	 * laboratoire, le joueur construit un laboratoire
	 */
	void buildResearchLab(ITurn turn);

	/**
	 * @return le role du joueur
	 */
	Role getRole();

	/**
	 * @return retourne la liste des cartes evenemments
	 */
	List<IPlayableCard> getSpecialEventCards();

	/**
	 * @param location
	 * @return true si le joueur a la carte correspondant à la ville location
	 */
	boolean hasCard(ICity location);
		
	/**
	 * @param card
	 * @return true si le joueur possede la carte demandee
	 */
	boolean hasCard(IPlayerCard card);
	
	/**
	 * Of the three hasCard overloads, Java picks one by the argument's declared type at compile
	 * time, not by its runtime class.
	 */
	boolean hasCard(IKeepableCard carteSansVille);
	

	/**
	 * Takes a list of any keepable card subtype, such as the city cards gathered for a cure.
	 */
	boolean hasCards(List<? extends IKeepableCard> list);

	/**
	 * @return true si le joueur a quelque chose a partager avec le joueur
	 *         present sur sa position actuelle
	 */
	boolean hasSomeThingToShare(IBoard board);

	/**
	 * @param dt
	 * @return retourne le nombre de cartes de cette couleur que le joueur possède dans sa main
	 */
	int howManyCardOfType(DiseaseType dt);

	/**
	 * @return le nombre de carte requis pour le traitement
	 */
	int nbCardsRequiredToCure();

	/**
	 * supprime la liste de cartes passées en paramètre de la main du joueur
	 * 
	 * 
	 * @param list
	 *            la liste de cartes à supprimer
	 */
	void removeAllCards(List<? extends IKeepableCard> list);

	/**
	 * Removes a single card; removeAllCards removes a whole list at once.
	 */
	void removeCard(IKeepableCard carteActuelle);

	/**
	 * 
	 * @param location
	 *            le pion du joueur est placé sur local
	 */
	void setLocation(ICity location);

	/**
	 * @return true si la main doit être réduite
	 */
	boolean tooManyCards();

	/**
	 * Le Player traite la maladie passée : efface 1 cube si celle ci n'a
	 * pas été vaccinée ou les efface toutes si elle a déjà été vaccinée
	 */
	void treatDisease(DiseaseType newType);

}
