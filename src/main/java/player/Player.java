/*
 * Models one player: the hand of keepable cards, the current city and the per-role limits, and
 * lists the legal actions for a turn. getPossibleActions joins the lists built by the move, build,
 * cure, share, treat and event generators. Each generator reads the hand and the current city, and
 * several also read the static board (Game.board, Board.villes, Board.getPlayers). setLocation
 * keeps the city's player set and the location field in step. Sharing actions appear only while
 * currentPlayer is true. State changes come from building a lab, removing cards (which go to the
 * shared discard pile) and treating cubes.
 */
package player;

import actions.Donner;
import actions.FindingCureAction;
import actions.MoveSimple;
import actions.Recevoir;
import actions.VolCharter;
import actions.VolDirect;
import actions.VolNavette;

import cards.CardEvent;
import cards.PlayerCityCard;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import main.Board;
import main.City;
import main.Game;

import bratabex.core.CityName;
import bratabex.core.IAction;
import bratabex.core.IBoard;
import bratabex.core.ICity;
import bratabex.core.IGame;
import bratabex.core.IPlayer;
import bratabex.core.ITurn;
import bratabex.core.ResearchLab;
import bratabex.core.Role;
import bratabex.core.actions.BuildResearchLabAction;
import bratabex.core.actions.IFindingCureAction;
import bratabex.core.actions.IMoveAction;
import bratabex.core.actions.SpecialEventCardAction;
import bratabex.core.actions.TreatingAction;
import bratabex.core.cards.ICityCard;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;
import bratabex.core.cards.IPlayerCard;
import bratabex.core.cards.IPlayerCityCard;
import bratabex.core.diseases.DiseaseType;

public class Player implements IPlayer {
	
	private Role role;
	/**
	 * Cards held, in insertion order; getCards returns this very list, so callers that modify it
	 * change the hand.
	 */
	private List<IKeepableCard> hand;
	/**
	 * Public, and set directly by a subclass; setLocation is the path that also updates the city's
	 * player set.
	 */
	public ICity location;
	/**
	 * Hand limit checked by tooManyCards; 7 by default, 8 for the archivist.
	 */
	protected int MaximumNumberOfCards=7;
	/**
	 * Static, so the value is shared by every player whatever the role.
	 */
	protected static int NumberOfActions = 4;
	/**
	 * Read through nbCardsRequiredToCure(); the cure enumeration works with this count plus up to
	 * two spare cards.
	 */
	protected int nbCardsRequiredToCure = 5;
	/**
	 * Gates hasSomeThingToShare: while false, no share actions are offered.
	 */
	public boolean currentPlayer;
	
	public boolean abilityUsed = false;
	
	/**
	 * Game.board must already exist; every player starts in Atlanta. setLocation runs before hand
	 * and role are set, and a subclass override of setLocation runs here too.
	 */
	public Player(Role role){
		setLocation(Game.board.getCity(CityName.Atlanta));
		hand = new LinkedList<IKeepableCard>();
		this.role = role;
	}
	
	public void setCurrentPlayer(boolean currentPlayer) {
		this.currentPlayer = currentPlayer;
	}
	
	public void addCard(IKeepableCard card) {
		hand.add(card);
		
		}

	/**
	 * Returns every city card in hand, whatever its city; event cards are left out.
	 */
	public List<IPlayerCityCard> cardsToShare(){
		
		List<IPlayerCityCard> res = new LinkedList<IPlayerCityCard>();
		
		Iterator<IKeepableCard> it = hand.iterator();
		while(it.hasNext()){
			IKeepableCard card = it.next();
			if(card instanceof PlayerCityCard)
				res.add((IPlayerCityCard)card);
		}
				
		return res;
	}
	
	public List<IKeepableCard> getCards() {
		return hand;
	}


	public ICity getLocation() {
		return location;
	}

	public int getMaximumNumberOfCards() {
		return MaximumNumberOfCards;
	}

	public void setMaximumNumberOfCards(int nouvelleValeur){
		MaximumNumberOfCards = nouvelleValeur;
	}
	public int getNumberOfActions() {
		return NumberOfActions;
	}

	/**
	 * The result is ordered build, move, cure, share, treat, event; game is used only by the move
	 * and share generators.
	 */
	public List<IAction> getPossibleActions(IGame game) {
		List<IAction> listeActions = new LinkedList<IAction>();
		
		List<IAction> buildActions = getPossibleBuildResearchLabAction();
		List<IMoveAction> moveActions = getPossibleMoveActions(game);
		List<IFindingCureAction> cureActions = getPossibleFindingCureAction();
		List<IAction> shareActions = getPossibleSharingInformationActions(game.getBoard());
		List<IAction> treatActions = getPossibleTreatingActions();
		List<IAction> eventActions = getPossibleSpecialEventCardActions();
		
		listeActions.addAll(buildActions);
		listeActions.addAll(moveActions);
		listeActions.addAll(cureActions);
		listeActions.addAll(shareActions);
		listeActions.addAll(treatActions);
		listeActions.addAll(eventActions);
		
		return listeActions;
	}

	public List<IMoveAction> getPossibleMoveActions(IGame game) {
		
		List<IMoveAction> listeMoveActions = new LinkedList<IMoveAction>();
		int boucle;
		
		// On crée une liste des mouvements de base (MoveSimple)
		// pour chaque ville voisine (boucle)
		
		int nbVoisins = getLocation().getNeighbors().size();
		// Neighbors are copied into an array once so the index loop can address them.
		Object[] voisinage = getLocation().getNeighbors().toArray();
		
		for (boucle = 0 ; boucle < nbVoisins ; boucle++){
			IMoveAction actionMoveSimple = new MoveSimple((City) voisinage[boucle], this);
			listeMoveActions.add(actionMoveSimple);
		}
		
		// On crée une liste des mouvements VolDirect
		
		for (IKeepableCard carte : getCards()) {
			if(carte instanceof PlayerCityCard){
				boolean lieuEgalCarte = getLocation().equals(((ICityCard) carte).getCity());
				boolean lieuEgalVoisin = getLocation().getNeighbors().contains(((ICityCard) carte).getCity());
				// A card for the current city or a neighbor would add nothing beyond staying put
				// or a simple move, so direct flights are offered only to other cities.
				if(!lieuEgalCarte && !lieuEgalVoisin){
					City ville = (City) ((PlayerCityCard) carte).getCity();
					IMoveAction actionVolDirect = new VolDirect(ville, this);
					listeMoveActions.add(actionVolDirect);
				}
			}
		}
		
		// On crée une liste des mouvements Charter
		
		if (hasCard(getLocation())){
			for (boucle = 0 ; boucle < Game.board.getVilles().size() ; boucle++){
				IMoveAction actionVolCharter = new VolCharter ((City) Board.villes.get(boucle), this, this);
				listeMoveActions.add(actionVolCharter);
			}
		}

		// On crée une liste des mouvements Navette
		
		if (getLocation().hasResearchLab()){
			for(boucle = 0 ; boucle < Board.villes.size() ; boucle++) {
				// Shuttle targets are the other lab cities, and only when standing in a lab city.
				if(Board.villes.get(boucle).hasResearchLab() && !getLocation().equals(Board.villes.get(boucle))){
					IMoveAction actionVolNavette = new VolNavette((City) Board.villes.get(boucle), this);
					listeMoveActions.add(actionVolNavette);
				}
			}
		}
		
		return listeMoveActions;
	}

	

	/**
	 * For each disease without a cure, and only in a lab city, offers one action per way of
	 * discarding exactly nbCardsRequiredToCure() cards of that colour; with fewer cards nothing is
	 * offered.
	 */
	public List<IFindingCureAction> getPossibleFindingCureAction() {
		
		List<IFindingCureAction> liste = new LinkedList<IFindingCureAction>();
		
		// On traite chaque couleur / maladie séparément
		for(DiseaseType t : DiseaseType.values()){
			
			int nbCartesDeLaCouleurT = howManyCardOfType(t);
			
			if (getLocation().hasResearchLab() && !t.getInstance().isCureFound()){
			
				// On crée la liste des cartes de type t en main du joueur
				List<IPlayerCityCard> listeCartes = new LinkedList<IPlayerCityCard>();
				for (IKeepableCard carte : getCards()){
					if (carte instanceof PlayerCityCard && ((PlayerCityCard) carte).hasType(t))
						listeCartes.add((IPlayerCityCard)carte);
				}
				
				// On construit les actions en fonction de la taille de la liste
				// nbCardsRequiredToCure() est standard à 5
				
				// nbCardesDeLaCouleurT == 5, une action
				
				if (nbCartesDeLaCouleurT == nbCardsRequiredToCure()){
					FindingCureAction actionCure = new FindingCureAction(t, this, listeCartes);
					liste.add(actionCure);
				}

				// nbCartesDeLaCouleurT == 6, 6 actions
				// La boucle enleve tour à tour une carte dans la liste de cartes
				
				if (nbCartesDeLaCouleurT == nbCardsRequiredToCure() + 1 ){
					// Example with 6 cards: indexes 0 to 5 are dropped in turn, giving 6 lists of
					// 5.
					for (int carteSupprimee = 0 ; carteSupprimee < nbCartesDeLaCouleurT ; carteSupprimee ++){
						List<IPlayerCityCard> listeCartesAGarder = new LinkedList<IPlayerCityCard>();
						listeCartesAGarder.addAll(listeCartes);
						listeCartesAGarder.remove(carteSupprimee);
						FindingCureAction actionCure = new FindingCureAction(t, this, listeCartesAGarder);
						liste.add(actionCure);
					}
				}

				// nbCartesDeLaCouleurT == 7, 21 actions
				// La boucle enleve tour à tour deux cartes dans la liste de cartes
				
				if (nbCartesDeLaCouleurT == nbCardsRequiredToCure() + 2){
					for (int premiereCarteSupprimee = 0 ; premiereCarteSupprimee < nbCartesDeLaCouleurT-1 ; premiereCarteSupprimee++){
						List<IPlayerCityCard> sousListeCartesAGarder = new LinkedList<IPlayerCityCard>();
						sousListeCartesAGarder.addAll(listeCartes);
						sousListeCartesAGarder.remove(premiereCarteSupprimee);
						// The second index starts at the first one in the already shortened list,
						// so it drops the original card one further on; with 7 cards the pairs
						// give 6+5+4+3+2+1 = 21 distinct lists of 5.
						for (int secondeCarteSupprimee = premiereCarteSupprimee ; secondeCarteSupprimee < nbCartesDeLaCouleurT-1 ; secondeCarteSupprimee++){
							List<IPlayerCityCard> listeCartesAGarder = new LinkedList<IPlayerCityCard>();
							listeCartesAGarder.addAll(sousListeCartesAGarder);
							listeCartesAGarder.remove(secondeCarteSupprimee);
							FindingCureAction actionCure = new FindingCureAction(t, this, listeCartesAGarder);
							liste.add(actionCure);
						}
					}
				}
	
				// nbCartesDeLaCouleurT > 7
				// On enlève des cartes du début de la liste de cartes
				// La boucle enleve tour à tour deux cartes dans la liste de cartes
				
				if (nbCartesDeLaCouleurT > nbCardsRequiredToCure() + 2){
					// With more cards, the list is cut down to nbCardsRequiredToCure()+2 and the same
					// pair enumeration as above follows.
					while (listeCartes.size() > nbCardsRequiredToCure()+2){
						// Dropping from the front keeps the last 7 cards of that colour in hand
						// order; with 9 cards, the first 2 are never offered for discard.
						listeCartes.remove(0);
					}
					for (int premiereCarteSupprimee = 0 ; premiereCarteSupprimee < nbCardsRequiredToCure()+2-1 ; premiereCarteSupprimee++){
						List<IPlayerCityCard> sousListeCartesAGarder = new LinkedList<IPlayerCityCard>();
						sousListeCartesAGarder.addAll(listeCartes);
						sousListeCartesAGarder.remove(premiereCarteSupprimee);
						for (int secondeCarteSupprimee = premiereCarteSupprimee ; secondeCarteSupprimee < nbCardsRequiredToCure()+2-1 ; secondeCarteSupprimee++){
							List<IPlayerCityCard> listeCartesAGarder = new LinkedList<IPlayerCityCard>();
							listeCartesAGarder.addAll(sousListeCartesAGarder);
							listeCartesAGarder.remove(secondeCarteSupprimee);
							FindingCureAction actionCure = new FindingCureAction(t, this, listeCartesAGarder);
							liste.add(actionCure);
						}
					}
				}
			}
		}
		
		return liste;
	}

	public List<IAction> getPossibleSharingInformationActions(IBoard b) {
		
		LinkedList<IAction> liste = new LinkedList<IAction>();
		
		if(hasSomeThingToShare(b))
		{
			// Giving: each own card for the current city is offered to each other player in the
			// city.
			for (IKeepableCard carteMain : getCards()){
				if(carteMain instanceof IPlayerCityCard){
					if(((IPlayerCityCard) carteMain).getCity().equals(getLocation())){
						for(IPlayer p : getLocation().getPlayers()){
							if(!p.equals(this))
							{
								IAction donner = new Donner(this, p, (IPlayerCityCard)carteMain);
								liste.add(donner);
							}
						}
					}
				}
			}

			Player chercheur = null;
			boolean chercheurDansVille = false;

			// If several other researchers share the city, the last one found is used.
			for(IPlayer p : getLocation().getPlayers())
			{
				if (!p.equals(this) && p.getRole().name().equals(Role.Researcher.name()))
				{
					chercheurDansVille =true;
					chercheur = (Player) p;
				}
			}
			
			// The card of the current city can be taken from any other player here; the cards of a
			// researcher are all offered below.
			for(IPlayer p : getLocation().getPlayers())
			{
				// The researcher is skipped here because all of their city cards, the current
				// city's included, are offered below, so that card is not listed twice.
				if(!p.equals(this) && !p.equals(chercheur))
				{
					for (IKeepableCard carteMainP : p.getCards()){
						if(carteMainP instanceof IPlayerCityCard){
							if(((IPlayerCityCard) carteMainP).getCity().equals(getLocation())){								
								IAction recevoir = new Recevoir(p, this, (IPlayerCityCard)carteMainP);
								liste.add(recevoir);
							}
						}
					}
				}
			}
			if(chercheurDansVille){

				for (IKeepableCard carteMainP : chercheur.getCards()){
					if(carteMainP instanceof PlayerCityCard){

							IAction recevoir = new Recevoir(chercheur, this, (IPlayerCityCard)carteMainP);
							liste.add(recevoir);

					}
				}
			}
		}
		
		return liste;
	}



	/**
	 * For each unused event card in this hand, every player's hand is searched for an equal card
	 * and an action is built with that holder as owner; since the card came from this hand, this
	 * player matches as a holder.
	 */
	public List<IAction> getPossibleSpecialEventCardActions() {
		List<IAction> liste = new LinkedList<IAction>();
		
		for (int index = 0; index < getSpecialEventCards().size(); index++) {
			IPlayableCard eventCard = getSpecialEventCards().get(index);
			for(IPlayer owner : Board.getPlayers()) {
				for(IKeepableCard carte : owner.getCards()){
					if(carte.equals(eventCard)){
						SpecialEventCardAction actionEvent = new SpecialEventCardAction(getSpecialEventCards().get(index), owner);
						liste.add(actionEvent);
					}
				}
			}
			
		}
		return liste;
	}

	/**
	 * One action per disease type with at least one cube in the current city; the action does not
	 * name the player.
	 */
	public List<IAction> getPossibleTreatingActions() {
		List<IAction> liste = new LinkedList<IAction>();
		for(DiseaseType dt : DiseaseType.values()){
			int nbCubeThisType = getLocation().getDiseaseCubes(dt);
			if (nbCubeThisType > 0) {
				IAction TreatingThisTypeAction = new TreatingAction(dt);
				liste.add(TreatingThisTypeAction);
			}
		}
		return liste;
	}

	/**
	 * At most one action: the player holds the current city's card, matched by name, and the city
	 * has no lab yet.
	 */
	public List<IAction> getPossibleBuildResearchLabAction() {
		LinkedList<IAction> liste = new LinkedList<IAction>();
		if(hasCard(getLocation()) && !getLocation().hasResearchLab() )
		{
			IAction action = new BuildResearchLabAction(getLocation());
			liste.add(action);
		}
		return liste;
	}


	/**
	 * Acts on the turn's player, not necessarily this object, and repeats the build checks, so a
	 * call without a valid build does nothing. The last matching city card in the hand is the one
	 * discarded.
	 */
	public void buildResearchLab(ITurn t) {
		if(t.getPlayer().hasCard(t.getPlayer().getLocation()) && !t.getPlayer().getLocation().hasResearchLab()){
			ResearchLab.getInstance().createResearchLab(t.getPlayer().getLocation());
			IPlayerCityCard card=null;
			for (IKeepableCard carte : t.getPlayer().getCards()){
				if(carte instanceof PlayerCityCard){
					if(((PlayerCityCard) carte).getCity().equals(t.getPlayer().getLocation())){
					card= (IPlayerCityCard)carte;
					}
				}
			}
			t.getPlayer().removeCard(card);
		}
		
	}



	public Role getRole() {
		return role;
	}

	/**
	 * Builds a fresh list on each call, holding the event cards whose used flag is false.
	 */
	public List<IPlayableCard> getSpecialEventCards() {
		
		LinkedList<IPlayableCard> listeEvent = new LinkedList<IPlayableCard>();
		for(IKeepableCard carte : getCards()) {
			if(carte instanceof CardEvent) {
				if(!((CardEvent) carte).getUsed()) {
					listeEvent.add((IPlayableCard)carte);
				}
			}
		}
		return listeEvent;
	}

	/**
	 * Matches by CityName, not by city object; the scan does not stop at the first hit.
	 */
	public boolean hasCard(ICity c) {
		boolean res = false;

		for ( IKeepableCard carte : getCards() ){

			if ( carte instanceof PlayerCityCard ){
				CityName nomCarte = ((PlayerCityCard) carte).getCityName();
				CityName nomVille = c.getName();
				if (nomCarte.compareTo(nomVille) == 0) {
					res = true;
				}
				
			}
		}
		
		return res;
	}

	/**
	 * Overloads are chosen by the argument's static type; hasCards goes through the IKeepableCard
	 * version.
	 */
	public boolean hasCard(IPlayerCard c) {
		boolean res = false;
		for (IKeepableCard carteEnMain : getCards()){
			if(carteEnMain.equals(c)){
				res=true;
			}
		}
		return res;

	}

	public boolean hasCard(IKeepableCard c) {
		boolean res = false;
		for (IKeepableCard carteEnMain : getCards()){
			if(carteEnMain.equals(c)){
				res=true;
			}
		}
		return res;
	}
	
	/**
	 * Only event cards in hand are compared.
	 */
	public boolean hasCard(CardEvent c) {
		boolean res = false;
		for (IKeepableCard carteEnMain : getCards()){
			if(carteEnMain instanceof CardEvent){
				if(carteEnMain.equals(c)) {
					res = true;
				}
			}
		}
		return res;
	}

	/**
	 * True for an empty list; otherwise every listed card must pass hasCard, and a card listed
	 * twice passes with one copy in hand.
	 */
	public boolean hasCards(List<? extends IKeepableCard> toDiscard) {
		boolean res = true;
		for (IKeepableCard carte : toDiscard){
			res = res && hasCard(carte);
		}
		return res;
	}

	/**
	 * Needs currentPlayer and at least one other player in the city. Without a researcher there,
	 * some player in the city, this one included, must hold the city's card; with one, a non-empty
	 * researcher hand also suffices. The researcher search includes this player, so a current
	 * researcher with any card and company also yields true.
	 */
	public boolean hasSomeThingToShare(IBoard b) {
		boolean res = false;

		if(currentPlayer)
		{
			
			if(getLocation().getPlayers().size() >1)
			{ 
				IPlayer chercheur = null;
				boolean chercheurDansVille = false;

				for(IPlayer p : getLocation().getPlayers())
				{
					if (p.getRole().name().equals(Role.Researcher.name()))
					{
						chercheurDansVille =true;
						chercheur = p;
					}
				}
				boolean carteVille=false;
				for(IPlayer p : getLocation().getPlayers())
				{
					if(p.hasCard(getLocation()))
					{
						carteVille=true;
					}
				}

				if(chercheurDansVille==false)
				{
					res = carteVille;
				}
				else                        //ChercheurDansLaVille
				{
					if(chercheur.getCards().size()>0 || carteVille)
					{
						res = true;
					}
				}
			}

		}

		return res;
	}

	/**
	 * Counts only city cards of the given type, the same filter the cure generator uses to build
	 * its list, so the two sizes agree.
	 */
	public int howManyCardOfType(DiseaseType type) {

		int compteur = 0;

		List<IKeepableCard> main = getCards();

		for (IKeepableCard c : main){
			if( c instanceof PlayerCityCard){
				if (((PlayerCityCard)c).hasType(type)){
					compteur++ ;
				}
			}
		}

		return compteur;
	}

	/**
	 * Each card goes through removeCard, so each one lands in the discard pile.
	 */
	public void removeAllCards(List<? extends IKeepableCard> toDiscard) {
		for (IKeepableCard carte : toDiscard){
			removeCard(carte);
		}		
	}

	/**
	 * Removes the first equal card; any non-null card is then added to the shared discard pile,
	 * whether or not it was in the hand, and a null card leaves the pile untouched.
	 */
	public void removeCard(IKeepableCard card) {
		hand.remove(card);
		if(card !=null)
			Board.playerDiscard.add(card);
	}

	/**
	 * On the first call, from the constructor, location is still null, so no city is left; a null
	 * city fails at addPlayer.
	 */
	public void setLocation(ICity city) {
		if (getLocation() != null) {
			getLocation().removePlayer(this);
		}
		city.addPlayer(this);
		this.location = city;
		
	}

	/**
	 * Strictly above the limit: 8 cards with the default 7 is too many, 7 is not.
	 */
	public boolean tooManyCards() {
		if (getCards().size() > getMaximumNumberOfCards() )
			return true;
		return false;
	}

	/**
	 * With a cure, every cube of that type in the current city goes, so 3 becomes 0; otherwise one
	 * goes, so 3 becomes 2.
	 */
	public void treatDisease(DiseaseType dt) {
		
		if(dt.getInstance().isCureFound()){
			int nbCubesDeLaMaladie=getLocation().getDiseaseCubes(dt);
			getLocation().removeDeseaseCube(dt, nbCubesDeLaMaladie);
		}else{
			getLocation().removeDeseaseCube(dt, 1);
		}
	}
	
	public void setAbilityUsed(boolean b) {
		this.abilityUsed = b;
	}
	
	/**
	 * Printed form is the role's name.
	 */
	public String toString()	{
		
		return this.getRole().name();
		
	}

	public int nbCardsRequiredToCure() {
		return nbCardsRequiredToCure;
	}
	


	
	
}
