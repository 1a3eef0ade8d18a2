/*
 * Defines the board. It covers the cities, the player and propagation stacks and their discard
 * piles, epidemics, outbreaks, infection rate and cards removed from play. Game builds the stacks
 * through getPlayerStack and getPropagationStack. It then calls addEpidemiesToStack and then
 * initialInfections, in that order, after dealing starting hands. Reaching OUTBREAKS_LIMIT
 * outbreaks ends the game in defeat.
 */
package bratabex.core;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import bratabex.core.cards.IPlayerCard;
import bratabex.core.cards.IPropagationCard;

public interface IBoard {

	/**
	 * Game calls this only after starting hands are dealt, so epidemics land only in the remaining
	 * stack.
	 */
	void addEpidemiesToStack();

	void discardAll(Collection<? extends IPlayerCard> cards);

	void discardCard(IPlayerCard carteActuelle);

	IPlayerCard drawPlayerCard();

	IPropagationCard drawPropagationCard();

	void epidemic();

	Set<ICity> getCities();

	Difficulty getDifficulty();

	IInfectionRate getInfectionRate();

	int getOutBreaks();

	List<IPropagationCard> getPropagationDiscard();

	List<IPropagationCard> getPropagationStack();

	void discardPropagationCard(IPropagationCard card);

	void addToPropagationStack(IPropagationCard card);

	/**
	 * Game calls this after adding epidemics, as the last board setup step before the first turn.
	 */
	void initialInfections();

	Collection<? extends IPropagationCard> propagation();

	void removeCardFromGame(ICard card);

	List<ICard> getRemovedFromGame();

	List<IPlayerCard> getPlayerDiscard();

	List<IPlayerCard> getPlayerStack();

	/**
	 * Le nombre limite d'éclosions dans le jeu.
	 * 
	 * La partie se termine par une défaite si l'on atteint cette
	 * borne.
	 */
	public static final int OUTBREAKS_LIMIT = 7;
}
