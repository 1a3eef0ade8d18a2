/*
 * Holds the game board's state: cities linked to their neighbours, a player deck and a propagation
 * deck each with a discard pile, the outbreak counter and the infection rate. The constructor
 * builds one City per CityName value, an alphabetical list of them and each city's neighbour
 * array. The deck methods then move cards between these lists, and normal draws take the last
 * element as the top. Infection steps (epidemic, propagation) first call resetInfectability so
 * cities near a QuarantineSpecialist refuse cubes. They then add cubes and feed the returned count
 * into augmenteOutbreakNumber, which throws once the total reaches eight.
 */
package main;

import cards.EpidemicCard;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.IBoard;
import bratabex.core.ICard;
import bratabex.core.ICity;
import bratabex.core.IInfectionRate;
import bratabex.core.IPlayer;
import bratabex.core.Role;
import bratabex.core.cards.IEpidemic;
import bratabex.core.cards.IPlayerCard;
import bratabex.core.cards.IPropagationCard;
import bratabex.core.exceptions.OutbreakException;
import bratabex.core.exceptions.PlayerDeckException;
import bratabex.impl.InfectionRate;

import player.Player;

public class Board implements IBoard {
    /**
     * Its epidemies value sets how many EpidemicCard objects addEpidemiesToStack inserts into the
     * player stack.
     */
    private Difficulty difficulty;
    /**
     * Static, so it is shared by every Board and reset to zero by each constructor call;
     * augmenteOutbreakNumber is the only method here that raises it.
     */
    public static int outbreakNumber;
    /**
     * Starts as a new InfectionRate; epidemic raises it and propagation reads getCurrentRate to
     * decide how many cards to draw.
     */
    public IInfectionRate infectionRate;
    /**
     * Static set with one City per CityName value, replaced by each constructor call; getCity,
     * getCityName, getPlayers and resetInfectability all scan it linearly.
     */
    public static Set<ICity> cities;

    /**
     * Returns the static alphabetical list, so it reflects the most recently constructed Board.
     */
    public List<ICity> getVilles() {
        return villes;
    }

    /**
     * The last element is the top: drawPropagationCard and initialInfections take from the end,
     * while epidemic takes its card from index 0.
     */
    private LinkedList<IPropagationCard> propagationDeck;
    /**
     * Public and also returned by getPropagationDiscard; epidemic shuffles it back into the deck
     * and leaves it empty.
     */
    public LinkedList<IPropagationCard> propagationDiscard;
    /**
     * Created as a LinkedList in the constructor and never reassigned here, which is what lets
     * drawPlayerCard cast it to call pollLast.
     */
    private List<IPlayerCard> playerDeck;
    /**
     * Static like cities, so discards made through any Board land in one list, and each new Board
     * replaces it with a fresh empty list.
     */
    public static List<IPlayerCard> playerDiscard;
    /**
     * Cards taken out of play by removeCardFromGame; nothing here moves them back.
     */
    private LinkedList<ICard> removedFromGame;

    /**
     * Cities ordered by their name string; rebuilt by each constructor call and shared statically.
     */
    public static List<ICity> villes;

    public Board(Difficulty choice){
        this.difficulty = choice;
        // outbreakNumber is static, so creating a Board also resets the counter seen by any Board
        // built earlier.
        outbreakNumber = 0;
        this.infectionRate = new InfectionRate();
        this.propagationDeck = new LinkedList<IPropagationCard>();
        this.propagationDiscard = new LinkedList<IPropagationCard>();

        this.playerDeck = new LinkedList<IPlayerCard>();
        this.playerDiscard = new LinkedList<IPlayerCard>();
        this.removedFromGame = new LinkedList<ICard>();


        // cities must be filled before the sorting and neighbour steps, since both look cities up
        // through getCity and getCityName.
        cities = new HashSet<ICity>();
        for(CityName val : EnumSet.allOf(CityName.class)){
            cities.add(new City(val));
        }
        List<ICity> villes2 = new LinkedList<ICity>();

        // villes triees par nom
        List<String> nomVilles =  new LinkedList<String>();
        for(ICity ville:cities){
            nomVilles.add(ville.getName().name);
        }
        // Sorting the name strings and mapping each back through getCityName and getCity gives a
        // list of the City objects ordered by name.
        Collections.sort(nomVilles);

        for(String ville:nomVilles){

            villes2.add(getCity(getCityName(ville)));
        }
        villes = villes2;


        // Each case lists only that city's own neighbours, so a link runs both ways only where
        // both cities' cases name each other; a CityName matched by no case would get an empty
        // array.
        for(ICity c : cities){
            LinkedList<ICity> voisin = new LinkedList<ICity>();
            switch(c.getName()){
                case SanFrancisco:
                    voisin.add(getCity(CityName.Chicago));
                    voisin.add(getCity(CityName.Tokyo));
                    voisin.add(getCity(CityName.Manila));
                    voisin.add(getCity(CityName.LosAngeles));
                    break;
                case Chicago:
                    voisin.add(getCity(CityName.SanFrancisco));
                    voisin.add(getCity(CityName.LosAngeles));
                    voisin.add(getCity(CityName.Atlanta));
                    voisin.add(getCity(CityName.Toronto));
                    voisin.add(getCity(CityName.Mexico));
                    break;
                case Atlanta:
                    voisin.add(getCity(CityName.Washington));
                    voisin.add(getCity(CityName.Chicago));
                    voisin.add(getCity(CityName.Miami));
                    break;
                case Toronto:
                    voisin.add(getCity(CityName.Washington));
                    voisin.add(getCity(CityName.NewYork));
                    voisin.add(getCity(CityName.Chicago));
                    break;
                case Washington:
                    voisin.add(getCity(CityName.Toronto));
                    voisin.add(getCity(CityName.NewYork));
                    voisin.add(getCity(CityName.Miami));
                    voisin.add(getCity(CityName.Atlanta));
                    break;
                case NewYork:
                    voisin.add(getCity(CityName.Toronto));
                    voisin.add(getCity(CityName.Madrid));
                    voisin.add(getCity(CityName.Washington));
                    voisin.add(getCity(CityName.London));
                    break;
                case Madrid:
                    voisin.add(getCity(CityName.Paris));
                    voisin.add(getCity(CityName.SaoPaulo));
                    voisin.add(getCity(CityName.NewYork));
                    voisin.add(getCity(CityName.Alger));
                    voisin.add(getCity(CityName.London));
                    break;
                case London:
                    voisin.add(getCity(CityName.Madrid));
                    voisin.add(getCity(CityName.Paris));
                    voisin.add(getCity(CityName.NewYork));
                    voisin.add(getCity(CityName.Essen));
                    break;
                case Paris:
                    voisin.add(getCity(CityName.Madrid));
                    voisin.add(getCity(CityName.London));
                    voisin.add(getCity(CityName.Alger));
                    voisin.add(getCity(CityName.Milan));
                    voisin.add(getCity(CityName.Essen));
                    break;
                case Essen:
                    voisin.add(getCity(CityName.SaintPetersbourg));
                    voisin.add(getCity(CityName.London));
                    voisin.add(getCity(CityName.Milan));
                    voisin.add(getCity(CityName.Paris));
                    break;
                case SaintPetersbourg:
                    voisin.add(getCity(CityName.Essen));
                    voisin.add(getCity(CityName.Istanbul));
                    voisin.add(getCity(CityName.Moscow));
                    break;
                case Milan:
                    voisin.add(getCity(CityName.Essen));
                    voisin.add(getCity(CityName.Istanbul));
                    voisin.add(getCity(CityName.Paris));
                    break;
                case LosAngeles:
                    voisin.add(getCity(CityName.Sidney));
                    voisin.add(getCity(CityName.Mexico));
                    voisin.add(getCity(CityName.Chicago));
                    voisin.add(getCity(CityName.SanFrancisco));
                    break;
                case Mexico:
                    voisin.add(getCity(CityName.Bogota));
                    voisin.add(getCity(CityName.LosAngeles));
                    voisin.add(getCity(CityName.Chicago));
                    voisin.add(getCity(CityName.Miami));
                    voisin.add(getCity(CityName.Lima));
                    break;
                case Miami:
                    voisin.add(getCity(CityName.Bogota));
                    voisin.add(getCity(CityName.Washington));
                    voisin.add(getCity(CityName.Atlanta));
                    voisin.add(getCity(CityName.Mexico));
                    break;
                case Bogota:
                    voisin.add(getCity(CityName.Mexico));
                    voisin.add(getCity(CityName.SaoPaulo));
                    voisin.add(getCity(CityName.BuenosAires));
                    voisin.add(getCity(CityName.Miami));
                    voisin.add(getCity(CityName.Lima));
                    break;
                case Lima:
                    voisin.add(getCity(CityName.Bogota));
                    voisin.add(getCity(CityName.Mexico));
                    voisin.add(getCity(CityName.Santiago));
                    break;
                case Santiago:
                    voisin.add(getCity(CityName.Lima));
                    break;
                case BuenosAires:
                    voisin.add(getCity(CityName.Bogota));
                    voisin.add(getCity(CityName.SaoPaulo));
                    break;
                case SaoPaulo:
                    voisin.add(getCity(CityName.Bogota));
                    voisin.add(getCity(CityName.BuenosAires));
                    voisin.add(getCity(CityName.Madrid));
                    voisin.add(getCity(CityName.Lagos));
                    break;
                case Kinshasa:
                    voisin.add(getCity(CityName.Lagos));
                    voisin.add(getCity(CityName.Johannesburg));
                    voisin.add(getCity(CityName.Khartum));
                    break;
                case Khartum:
                    voisin.add(getCity(CityName.Kinshasa));
                    voisin.add(getCity(CityName.Lagos));
                    voisin.add(getCity(CityName.Johannesburg));
                    voisin.add(getCity(CityName.Cairo));
                    break;
                case Johannesburg:
                    voisin.add(getCity(CityName.Kinshasa));
                    voisin.add(getCity(CityName.Khartum));
                    break;
                case Lagos:
                    voisin.add(getCity(CityName.SaoPaulo));
                    voisin.add(getCity(CityName.Khartum));
                    voisin.add(getCity(CityName.Kinshasa));
                    break;
                case Alger:
                    voisin.add(getCity(CityName.Madrid));
                    voisin.add(getCity(CityName.Paris));
                    voisin.add(getCity(CityName.Istanbul));
                    voisin.add(getCity(CityName.Cairo));
                    break;
                case Cairo:
                    voisin.add(getCity(CityName.Khartum));
                    voisin.add(getCity(CityName.Riad));
                    voisin.add(getCity(CityName.Bagdad));
                    voisin.add(getCity(CityName.Istanbul));
                    voisin.add(getCity(CityName.Alger));
                    break;
                case Istanbul:
                    voisin.add(getCity(CityName.Moscow));
                    voisin.add(getCity(CityName.SaintPetersbourg));
                    voisin.add(getCity(CityName.Bagdad));
                    voisin.add(getCity(CityName.Cairo));
                    voisin.add(getCity(CityName.Alger));
                    voisin.add(getCity(CityName.Milan));
                    break;
                case Moscow:
                    voisin.add(getCity(CityName.Istanbul));
                    voisin.add(getCity(CityName.SaintPetersbourg));
                    voisin.add(getCity(CityName.Teheran));
                    break;
                case Bagdad:
                    voisin.add(getCity(CityName.Karashi));
                    voisin.add(getCity(CityName.Riad));
                    voisin.add(getCity(CityName.Istanbul));
                    voisin.add(getCity(CityName.Cairo));
                    voisin.add(getCity(CityName.Teheran));
                    break;
                case Teheran:
                    voisin.add(getCity(CityName.Bagdad));
                    voisin.add(getCity(CityName.Karashi));
                    voisin.add(getCity(CityName.Dehli));
                    voisin.add(getCity(CityName.Moscow));
                    break;
                case Riad:
                    voisin.add(getCity(CityName.Cairo));
                    voisin.add(getCity(CityName.Bagdad));
                    voisin.add(getCity(CityName.Karashi));
                    break;
                case Karashi:
                    voisin.add(getCity(CityName.Dehli));
                    voisin.add(getCity(CityName.Riad));
                    voisin.add(getCity(CityName.Mumbai));
                    voisin.add(getCity(CityName.Bagdad));
                    voisin.add(getCity(CityName.Teheran));
                    break;
                case Mumbai:
                    voisin.add(getCity(CityName.Chennai));
                    voisin.add(getCity(CityName.Dehli));
                    voisin.add(getCity(CityName.Karashi));
                    break;
                case Calcuta:
                    voisin.add(getCity(CityName.HongKong));
                    voisin.add(getCity(CityName.Chennai));
                    voisin.add(getCity(CityName.Dehli));
                    voisin.add(getCity(CityName.Bangkok));
                    break;
                case Dehli:
                    voisin.add(getCity(CityName.Karashi));
                    voisin.add(getCity(CityName.Chennai));
                    voisin.add(getCity(CityName.Mumbai));
                    voisin.add(getCity(CityName.Calcuta));
                    voisin.add(getCity(CityName.Teheran));
                    break;
                case Chennai:
                    voisin.add(getCity(CityName.Jakarta));
                    voisin.add(getCity(CityName.Dehli));
                    voisin.add(getCity(CityName.Mumbai));
                    voisin.add(getCity(CityName.Calcuta));
                    voisin.add(getCity(CityName.Bangkok));
                    break;
                case Bangkok:
                    voisin.add(getCity(CityName.Jakarta));
                    voisin.add(getCity(CityName.HongKong));
                    voisin.add(getCity(CityName.HoCHiMinh));
                    voisin.add(getCity(CityName.Calcuta));
                    voisin.add(getCity(CityName.Chennai));
                    break;
                case Jakarta:
                    voisin.add(getCity(CityName.Bangkok));
                    voisin.add(getCity(CityName.HoCHiMinh));
                    voisin.add(getCity(CityName.Sidney));
                    voisin.add(getCity(CityName.Chennai));
                    break;
                case HoCHiMinh:
                    voisin.add(getCity(CityName.Bangkok));
                    voisin.add(getCity(CityName.Jakarta));
                    voisin.add(getCity(CityName.Manila));
                    voisin.add(getCity(CityName.HongKong));
                    break;
                case HongKong:
                    voisin.add(getCity(CityName.Bangkok));
                    voisin.add(getCity(CityName.Calcuta));
                    voisin.add(getCity(CityName.HoCHiMinh));
                    voisin.add(getCity(CityName.Taipei));
                    voisin.add(getCity(CityName.Manila));
                    voisin.add(getCity(CityName.Shangai));
                    break;
                case Shangai:
                    voisin.add(getCity(CityName.Pekin));
                    voisin.add(getCity(CityName.Tokyo));
                    voisin.add(getCity(CityName.Taipei));
                    voisin.add(getCity(CityName.Seoul));
                    voisin.add(getCity(CityName.HongKong));
                    break;
                case Pekin:
                    voisin.add(getCity(CityName.Shangai));
                    voisin.add(getCity(CityName.Seoul));
                    break;
                case Seoul:
                    voisin.add(getCity(CityName.Tokyo));
                    voisin.add(getCity(CityName.Shangai));
                    voisin.add(getCity(CityName.Pekin));
                    break;
                case Tokyo:
                    voisin.add(getCity(CityName.Seoul));
                    voisin.add(getCity(CityName.Osaka));
                    voisin.add(getCity(CityName.Shangai));
                    voisin.add(getCity(CityName.SanFrancisco));
                    break;
                case Osaka:
                    voisin.add(getCity(CityName.Taipei));
                    voisin.add(getCity(CityName.Tokyo));
                    break;
                case Taipei:
                    voisin.add(getCity(CityName.HongKong));
                    voisin.add(getCity(CityName.Osaka));
                    voisin.add(getCity(CityName.Shangai));
                    voisin.add(getCity(CityName.Manila));
                    break;
                case Manila:
                    voisin.add(getCity(CityName.HongKong));
                    voisin.add(getCity(CityName.Sidney));
                    voisin.add(getCity(CityName.HoCHiMinh));
                    voisin.add(getCity(CityName.Taipei));
                    voisin.add(getCity(CityName.SanFrancisco));
                    break;
                case Sidney:
                    voisin.add(getCity(CityName.Jakarta));
                    voisin.add(getCity(CityName.Manila));
                    voisin.add(getCity(CityName.LosAngeles));
                    break;
            }

            // addNeighborCities takes an array, so the list is copied in order into an array of
            // the same size.
            ICity[] tableauVoisin = new ICity[voisin.size()];
            int j=0;
            for(ICity val : voisin){
                tableauVoisin[j] = val;
                j++;
            }
            c.addNeighborCities(tableauVoisin);
        }


    }

    /**
     * Scans the whole set without stopping early and returns the last city whose name equals
     * cityName, or null when none does.
     */
    public ICity getCity(CityName cityName){
        Iterator<ICity> it = cities.iterator();
        ICity res = null;
        while(it.hasNext()){
            ICity city = it.next() ;
            if(city.getName().equals(cityName)){
                res = city;
            }
        }
        return res;
    }

    @Override
    public void addEpidemiesToStack() {
        // Splits the player stack into as many piles as there are epidemic cards, puts one
        // EpidemicCard into each pile, shuffles each pile on its own and appends the piles in
        // order. With 50 cards and 4 epidemics, nbc is 12: piles cover indices 0-11, 12-23, 24-35
        // and 36-49, so the last pile takes the 2 leftover cards and the deck ends with 54. The
        // epidemic count must be positive; zero makes the division throw ArithmeticException.
        int nbEpidemicCards=difficulty.epidemies;
        int nbCartes=getPlayerStack().size();
        LinkedList<IPlayerCard> liste = new LinkedList<IPlayerCard>();
        int nbc= nbCartes/nbEpidemicCards;
        for(int i=0;i<nbEpidemicCards-1;i++){
            List<IPlayerCard> sousListe = new LinkedList<IPlayerCard>();
            sousListe=getPlayerStack().subList(nbc*i,nbc*(i+1));
            List<IPlayerCard> sousListeTemp = new LinkedList<IPlayerCard>();
            IEpidemic carteE = new EpidemicCard();
            sousListeTemp.add(0,(IPlayerCard) carteE);
            sousListeTemp.addAll(sousListe);
            Collections.shuffle(sousListeTemp);
            liste.addAll(sousListeTemp);
        }
        // The last pile runs to nbCartes rather than nbc times the count, so the remainder of the
        // integer division is not lost.
        List<IPlayerCard> sousListe = getPlayerStack().subList(nbc*(nbEpidemicCards-1),nbCartes);
        List<IPlayerCard> sousListeTemp = new LinkedList<IPlayerCard>();
        IEpidemic carteE = new EpidemicCard();
        sousListeTemp.add(0,(IPlayerCard) carteE);
        sousListeTemp.addAll(sousListe);
        Collections.shuffle(sousListeTemp);
        liste.addAll(sousListeTemp);
        // The sublist views were already copied into liste by addAll, so clearing the deck before
        // refilling it loses no cards, and the deck object itself stays the same.
        getPlayerStack().clear();
        getPlayerStack().addAll(liste);

    }

    @Override
    public void discardAll(Collection<? extends IPlayerCard> toDiscard) {
        // Appends in the collection's iteration order at the end of the shared discard.
        playerDiscard.addAll(toDiscard);
    }

    @Override
    public void discardCard(IPlayerCard card){
        playerDiscard.add(card);
    }

    @Override
    public IPlayerCard drawPlayerCard() throws PlayerDeckException {
        // The top of the player stack is the last element, so the pile appended last by
        // addEpidemiesToStack is drawn first.
        if(playerDeck.isEmpty()){
            throw new PlayerDeckException("Il n'y a plus assez de cartes dans la pile des cartes Joueur");
        }

        return ((LinkedList<IPlayerCard>) playerDeck).pollLast();
            }

    @Override
    public IPropagationCard drawPropagationCard() {
        // Records the top card in the discard, then removes it from the deck; on an empty deck
        // removeLast throws NoSuchElementException.
        IPropagationCard carteTiree = this.propagationDeck.peekLast();
        this.propagationDiscard.add(carteTiree);
        this.propagationDeck.removeLast();
        return carteTiree;
    }

    @Override
    public void epidemic(){
        // Infectability is reset first so quarantine protection matches where players stand now
        // before the three cubes land.
        Board.resetInfectability();
        this.getInfectionRate().increaseInfectionRate();
        System.out.println("epidemie_sur_la_ville:"+ this.getPropagationStack().get(0).getCity().getName().name);
        // The epidemic city comes from index 0, the bottom of the stack, not from the end that
        // drawPropagationCard uses.
        ICity villeSurLaCarte = this.getPropagationStack().get(0).getCity();
        // The int returned by addDiseaseCubes is added to the outbreak total, so
        // augmenteOutbreakNumber may throw here before the deck is rebuilt.
        int i = villeSurLaCarte.addDiseaseCubes(villeSurLaCarte.getType(),3);
        augmenteOutbreakNumber(i);
        this.getPropagationDiscard().add(getPropagationStack().get(0));
        this.getPropagationStack().remove(0);
        // The discard, now including the bottom card, is shuffled and rebuilt into the deck: the
        // second addAll at index 0 puts the remaining stack in front, leaving the shuffled discard
        // at the end, which is the top. For example, stack [a,b] and discard shuffled to [y,x]
        // give [a,b,y,x], and x is drawn next.
        Collections.shuffle(this.getPropagationDiscard());
        LinkedList<IPropagationCard> nouveau_deck_prop = new LinkedList<IPropagationCard>();
        nouveau_deck_prop.addAll(0,this.getPropagationDiscard());
        nouveau_deck_prop.addAll(0,this.getPropagationStack());
        // Clearing and refilling keeps the same list objects, so references obtained earlier from
        // getPropagationStack and getPropagationDiscard stay valid.
        this.getPropagationStack().clear();
        this.getPropagationDiscard().clear();
        this.getPropagationStack().addAll(0,nouveau_deck_prop);
        System.out.println(this.getPropagationStack());
    }

    /**
     * Adds valeur to the shared counter and throws OutbreakException once the total reaches 8;
     * with 7 outbreaks, adding 1 throws. The exception is unchecked, as no throws clause is
     * declared, and adding zero still runs the check.
     */
    public void augmenteOutbreakNumber(int valeur){
        outbreakNumber +=valeur;

        if(outbreakNumber>=8){
            throw new OutbreakException("You loose: trop d'\u00e9closions !");
        }
    }

    @Override
    public Set<ICity> getCities() {
        return cities;
    }

    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }

    @Override
    public IInfectionRate getInfectionRate() {
        return infectionRate;
    }

    @Override
    public int getOutBreaks() {
        return outbreakNumber;
    }

    @Override
    public List<IPropagationCard> getPropagationDiscard() {
        return propagationDiscard;
    }

    @Override
    public List<IPropagationCard> getPropagationStack() {
        return propagationDeck;
    }

    @Override
    public List<IPlayerCard> getPlayerDiscard() {
        return playerDiscard;
    }

    @Override
    public List<IPlayerCard> getPlayerStack() {
        return playerDeck;
    }

    @Override
    public void discardPropagationCard(IPropagationCard card) {
        this.propagationDiscard.add(card);

    }

    @Override
    public void addToPropagationStack(IPropagationCard card) {
        this.propagationDeck.add(card);
    }


    @Override
    public void initialInfections() {
        // Deals the nine starting infections from the top of the stack; (11-j)/3 in integer
        // division gives 3 cubes for j=0..2, 2 for j=3..5 and 1 for j=6..8. The value returned by
        // addDiseaseCubes is not passed to augmenteOutbreakNumber. The stack needs at least nine
        // cards, or get(-1) throws.
        for(int j=0; j<9; j++){
            IPropagationCard dernierCarte = this.getPropagationStack().get(this.getPropagationStack().size()-1);
            dernierCarte.getCity().addDiseaseCubes(dernierCarte.getCity().getType(),(11-j)/3);
            this.getPropagationDiscard().add( dernierCarte);
            this.getPropagationStack().remove(this.getPropagationStack().size()-1);
        }
    }

    @Override
    public Collection<? extends IPropagationCard> propagation() {
        Collection<IPropagationCard> res = new LinkedList<IPropagationCard >();
        // Draws as many cards as the current infection rate and adds one cube per drawn city.
        // Infectability is reset before each draw so every card starts with all cities enabled
        // except those guarded by a QuarantineSpecialist. If augmenteOutbreakNumber throws, the
        // cards drawn so far stay in the discard and res is not returned.
        for(int i=1;i<=this.getInfectionRate().getCurrentRate();i++){
            Board.resetInfectability();
            IPropagationCard carteTiree = this.drawPropagationCard();
            int j = carteTiree.getCity().addDiseaseCubes(carteTiree.getCity().getType(),1);
            this.augmenteOutbreakNumber(j);
            res.add(carteTiree);
        }
        return res;
    }

    @Override
    public void removeCardFromGame(ICard card){
        // List.remove leaves the discard unchanged when the card is absent, but the card is
        // appended to removedFromGame either way.
        this.getPropagationDiscard().remove(card);
        this.removedFromGame.add(card);
    }

    @Override
    public List<ICard> getRemovedFromGame() {
        return this.removedFromGame;
    }

    /**
     * Enabling every city before disabling is what clears protection left over from where a
     * QuarantineSpecialist stood before. Then each player whose role name equals
     * QuarantineSpecialist's disables infection on their own city and on each neighbour. Players
     * are found through cities, so this works only once cities is filled.
     */
    public static void resetInfectability(){
        for(ICity c:cities){
            c.enableInfection();}

        for (IPlayer p:Board.getPlayers()){
            if(p.getRole().name().equals(Role.QuarantineSpecialist.name())){
                p.getLocation().disableInfection();
                for( ICity villesAlentours: p.getLocation().getNeighbors()){
                    villesAlentours.disableInfection();}
            }
        }
    }

    /**
     * Collects every player standing in some city, in the HashSet's iteration order over cities.
     * The raw double cast only satisfies the compiler: elements are not checked as Player until
     * they are used as one.
     */
    public static List<Player> getPlayers(){
        List<Player> res = new LinkedList<Player>();
        for(ICity c: cities){
            res.addAll((Collection<? extends Player>) (Collection) c.getPlayers());
        }
        return res;
    }
    /**
     * Scans cities for the one whose CityName name field equals nom and returns its CityName; if
     * nothing matches, maVille stays null and the final getName call throws NullPointerException.
     */
    public CityName getCityName(String nom){
        ICity maVille= null;
        for (ICity ville:cities){

            if(ville.getName().name.equals(nom)){
               maVille=ville;
            }
        }
        return maVille.getName();
    }

}
