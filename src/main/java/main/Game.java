/*
 * Sets up and runs the turn order of a game. The constructor builds the board and gives each
 * player a distinct random role. It then fills and shuffles the player and propagation stacks,
 * deals starting hands, places the first research lab and adds the epidemic cards. It runs the
 * initial infections and creates the first Turn. nextTurn re-sorts the outgoing player's hand,
 * picks the next player by turn count and refreshes the Contingency Planner's state. The players
 * list, board, turn counter and current turn are static, so every Game instance shares them and
 * each new Game replaces them.
 */
package main;

import cards.Airlift;
import cards.CardEvent;
import cards.Forecast;
import cards.PlayerCityCard;
import cards.PropagationCard;
import cards.PublicFunds;
import cards.QuietNight;
import cards.ResilientPopulation;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

import bratabex.core.CityName;
import bratabex.core.Difficulty;
import bratabex.core.IBoard;
import bratabex.core.ICity;
import bratabex.core.IGame;
import bratabex.core.IPlayer;
import bratabex.core.ITurn;
import bratabex.core.ResearchLab;
import bratabex.core.Role;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayerCityCard;
import bratabex.core.cards.IPropagationCard;
import bratabex.core.diseases.DiseaseType;
import bratabex.impl.Turn;

import player.Player;
import player.PlayerArchivist;
import player.PlayerContainmentSpecialist;
import player.PlayerContingencyPlanner;
import player.PlayerDispatcher;
import player.PlayerEpidemiologist;
import player.PlayerGeneralist;
import player.PlayerMedic;
import player.PlayerOperationsExpert;
import player.PlayerQuarantineSpecialist;
import player.PlayerResearcher;
import player.PlayerScientist;

public class Game implements IGame {
    /**
     * Number of players; it is the modulus nextTurn uses to cycle through the players list.
     */
    public int numberOfPlayer;
    /**
     * Static, so it is shared by all Game instances; the constructor replaces it with a fresh list
     * each time.
     */
    static List<IPlayer> players;
    private boolean isEnded;
    /**
     * Public and static, so other code can reach the board as Game.board without holding the Game.
     */
    public static Board board;
    /**
     * Counts nextTurn calls, which also picks whose turn comes next; it is static, so constructing
     * a Game resets it for everyone.
     */
    private static int nbTurn;
    /**
     * Static and public; the constructor sets it for the first player, and each nextTurn replaces
     * it.
     */
    public static Turn currentTurn;

    // Constructor
    @SuppressWarnings("unused")
    public Game(int nombreDeJoueur, Difficulty level) {
        // initialise the board with the current game difficulty
        board = new Board(level);
        // initialise the reseach labs instance
        ResearchLab.getInstance().reset();
        // initialise the disease cures instance
        for (DiseaseType dt : DiseaseType.values())
            dt.getInstance().reset();
        // The turn count starts at 0, so the first nextTurn skips the hand sort and selects
        // players.get(0) again.
        setNbTurn(0);
        numberOfPlayer = nombreDeJoueur;
        // The players list must exist before the role loop below adds to it.
        players = new LinkedList<IPlayer>();
        // ajout d'une liste qui va chercher la liste des roles dans Role
        List<Role> listeRole = new LinkedList<Role>();
        // Fills listeRole with every Role constant in declaration order; only its size (11) is
        // used, as the range for the random draw.
        for (Role perso : EnumSet.allOf(Role.class)) {
            listeRole.add(perso);
        }

        //// INITIALISATION AU HASARD DES JOUEURS ET DE LEUR PERSONNAGES ////
        int indiceAuHasard = -1;

        // Counts the players created so far; the outer loop stops when it reaches numberOfPlayer.
        int i = 0;
        /// je dois vérifier que an indiceAuHasard n'a pas encore été tiré
        // je fais une liste, si l'élément a été tiré, je change sa valeur en
        // -2
        List<Integer> listeIndice = new LinkedList<Integer>();
        // maListeIndice is never filled here, so the loop below always takes the else branch.
        List<Integer> maListeIndice = new LinkedList<Integer>();
        // je remplis autant de valeurs dans ma liste qu'il y a de rôles
        for (int j = 0; j <= 10; j++) {
            // si il y a déjà un indice à -2, il y aura un ou plusieurs
            // présents dans la liste sans excès
            if (maListeIndice.size() > 0) {
                // Est ce que j correspond à un elem de
                // la liste maListeIndice?
                if (maListeIndice.contains(j)) {
                    // With maListeIndice empty, listeIndice ends up as 0 through 10, where
                    // position k holds k until role k is taken.
                    listeIndice.add(j);
                } else {
                    // si j n'est pas dans la liste maListeIndice
                    // je le mets à -2 et je l'ajoute à la liste listeIndice
                    listeIndice.add(-2);
                }
            } else {
                // Position j holds j while that role is still free; it is overwritten with -2 once
                // that role has been handed out.
                listeIndice.add(j);
            }
        }
        // Each pass must find a still-free role, so numberOfPlayer must not exceed the 11 roles,
        // or the inner loop never exits.
        while (i < numberOfPlayer) {
            // pour l'indice au hasard, à la sortie du while, je dois avoir
            // un indice à 0,1,2,... qui n'est pas à -2
            while (true) {
                // je vérifie si j'ai l'indice dans ma liste d'indices
                if (listeIndice.contains(indiceAuHasard)) {
                    // indiceAuHasard starts at -1, which is never in the list, so at least one
                    // random draw always happens for the first player.
                    break;
                }
                // je tire un indice au hasard
                indiceAuHasard = (int) (Math.random() * listeRole.size());
            }
            // je regarde quel indice j'ai tiré
            // les indices des number of Role sont 0,1,2,3... jusqu'à 10
            switch (indiceAuHasard) {
                // je crée un player de la classe choisie de manière aléatoire
            case 0:
                // The case numbers follow the Role declaration order: 0 is Archivist, 1 is
                // ContainmentSpecialist, and so on up to 10, which is Scientist.
                PlayerArchivist player0 = new PlayerArchivist(Role.Archivist);
                // je l'ajoute à la liste des joueurs
                this.players.add(player0);
                // je check que j'ai ajouté le bon joueur
                System.out.println(player0.getRole());
                break;
            case 1:
                PlayerContainmentSpecialist player1 = new PlayerContainmentSpecialist(Role.ContainmentSpecialist);
                this.players.add(player1);
                System.out.println(player1.getRole());
                break;
            case 2:
                PlayerDispatcher player2 = new PlayerDispatcher(Role.Dispatcher);
                this.players.add(player2);
                System.out.println(player2.getRole());
                break;
            case 3:
                PlayerEpidemiologist player3 = new PlayerEpidemiologist(Role.Epidemiologist);
                this.players.add(player3);
                System.out.println(player3.getRole());
                break;
            case 4:
                PlayerQuarantineSpecialist player4 = new PlayerQuarantineSpecialist(Role.QuarantineSpecialist);
                this.players.add(player4);
                System.out.println(player4.getRole());
                break;
            case 5:
                PlayerContingencyPlanner player5 = new PlayerContingencyPlanner(Role.ContingencyPlanner);
                this.players.add(player5);
                System.out.println(player5.getRole());
                break;
            case 6:
                PlayerGeneralist player6 = new PlayerGeneralist(Role.Generalist);
                this.players.add(player6);
                System.out.println(player6.getRole());
                break;
            case 7:
                PlayerMedic player7 = new PlayerMedic(Role.Medic);
                this.players.add(player7);
                System.out.println(player7.getRole());
                break;
            case 8:
                PlayerOperationsExpert player8 = new PlayerOperationsExpert(Role.OperationsExpert);
                this.players.add(player8);
                System.out.println(player8.getRole());
                break;
            case 9:
                PlayerResearcher player9 = new PlayerResearcher(Role.Researcher);
                this.players.add(player9);
                System.out.println(player9.getRole());
                break;
            case 10:
                PlayerScientist player10 = new PlayerScientist(Role.Scientist);
                this.players.add(player10);
                System.out.println(player10.getRole());
                break;
            default:
                PlayerScientist playerDefault = new PlayerScientist(Role.Scientist);
                this.players.add(playerDefault);
                System.out.println(playerDefault.getRole());
                break;
            }
            // je mets la case à -2 pour ne jamais avoir le même indice
            // je sais qu' au prochain tour de boule for, il n'y aura pas le
            // même indice au hasard
            listeIndice.set(indiceAuHasard, -2);
            // je passe au joueur suivant
            i++;
        }
        /////// LA DISTRIBUTION DES CARTES ////
        // Distribution des cartes ville à chaque joueur
        // je vais récupérer les villes inscrites sur la cartes et je vais créer
        // deux cartes pour chaque ville, une PlayerCard et une PropagationCard
        for (ICity val : this.getBoard().getCities()) {
            // Each city gives one player city card and one propagation card, so both stacks start
            // with one card per board city.
            IPlayerCityCard carteVille = new PlayerCityCard(val.getName());
            IPropagationCard carteVille2 = new PropagationCard(val.getName());
            // et je les ajoute à leur pile respective
            board.getPlayerStack().add(carteVille);
            board.getPropagationStack().add(carteVille2);
        }
        // je fais mes cartes particulières
        PublicFunds publicFunds = new PublicFunds();
        // These event cards go into the player stack with the city cards, so they are shuffled in
        // and can be dealt into starting hands.
        Airlift airlift = new Airlift();
        Forecast forecast = new Forecast();
        QuietNight quietNight = new QuietNight();
        ResilientPopulation resilientPopulation = new ResilientPopulation();

        // je les mets dans la pile des cartes du jeu
        getBoard().getPlayerStack().add(resilientPopulation);
        getBoard().getPlayerStack().add(publicFunds);
        getBoard().getPlayerStack().add(airlift);
        getBoard().getPlayerStack().add(quietNight);
        getBoard().getPlayerStack().add(forecast);

        // je mélange les deux piles
        Collections.shuffle(this.board.getPlayerStack());
        Collections.shuffle(this.board.getPropagationStack());

        // combien je distribue de cartes pour l'instant?
        int NbCarteDepart = 6 - nombreDeJoueur;

        ////// LA AUSSI JE FAIS LA DISTRIBUTION DES CARTES ////"
        for (IPlayer j : players) { // pour chaque joueur
            // Each player gets 6 minus the player count: with 2 players each takes 4 cards, and
            // with 4 players each takes 2.
            for (int k = 0; k < NbCarteDepart; k++) { // j'ai 2 joueurs= je
                                                      // tire 4 cartes chacun
                // ajout de la carte à la main du joueur
                j.addCard((IKeepableCard) this.board.getPlayerStack().remove(0));
            }
        }

        //// INITIALISATION DU LABO ////
        System.out.println("RemainingLabs :" + ResearchLab.getInstance().getRemainingLabs());
        // Atlanta always gets the first lab; the remaining count printed goes from 6 to 5.
        ResearchLab.getInstance().createResearchLab(this.board.getCity(CityName.Atlanta));
        System.out.println("RemainingLabs :" + ResearchLab.getInstance().getRemainingLabs());

        // JE COMMENCE LA PARTIE
        // ajout des cartes epidémies à notre pile de cartes joueurs
        board.addEpidemiesToStack();

        // distribution des cartes propagations
        board.initialInfections();

        // je sais à qui est le premier tour
        currentTurn = new Turn(this, this.getPlayers().get(0));

    }

    /**
     * Returns the static board, so every Game instance sees the board of the most recently
     * constructed Game.
     */
    @Override
    public IBoard getBoard() {
        return board;
    }

    // consommation des cartes joueurs
    @Override
    public ITurn nextTurn() {
        // je dois d'abord ré ordonnancer la main du joueur courant
        if (nbTurn > 0) {
            // Runs only after the first call; it rebuilds the outgoing player's hand as city cards
            // grouped in DiseaseType order, followed by event cards.
            LinkedList<IKeepableCard> mainSorted = new LinkedList<IKeepableCard>();
            // je vais par couleur
            for (DiseaseType t : DiseaseType.values()) {
                // je trie ma main et j'ordonnance la liste par couleur
                for (IKeepableCard carte : currentTurn.getPlayer().getCards()) {
                    // je vérifie si ma carte a une couleur
                    if (carte instanceof IPlayerCityCard) {
                        // je vérifie si cette couleur est celle que je cherche
                        if (((IPlayerCityCard) carte).hasType(t))
                            // j'ajoute dans mainSorted que les cartes qui ont
                            // cette couleur
                            mainSorted.add(carte);
                    }
                }
            }
            // je fais la même chose pour les cartes Event
            for (IKeepableCard carte : currentTurn.getPlayer().getCards()) {
                // je vérifie si ma carte est une carte évènement
                if (carte instanceof CardEvent) {
                    // j'ajoute dans la suite les cartes évènements
                    mainSorted.add(carte);
                }
            }
            // j'ai ma liste triée, je peux mettre à jour la main de mon joueur
            // je la vide
            int n = currentTurn.getPlayer().getCards().size();
            // Empties the hand in place before refilling it, which relies on getCards returning
            // the player's own live list.
            for (int i = 0; i < n; i++) {
                currentTurn.getPlayer().getCards().remove(0);
            }
            // à présent, je peux la remplir
            currentTurn.getPlayer().getCards().addAll(mainSorted);
        }
        // je mets à jour le tour précédent et je fais un nouveau tour pour le
        // joueur suivant, il faut prendre le reste de la division pour ne pas
        // discuter avec la liste des players et faire un out of bound
        Turn turn = new Turn(this, players.get(getNbTurn() % numberOfPlayer));
        // Writes the static field, so the constructor's initial turn is replaced even though both
        // were built for player 0.
        this.currentTurn = turn;
        // je me mets à false pour le currentUser dans toutes les instances de
        // PlayerImpl
        for (IPlayer p : this.getPlayers()) {
            ((Player) p).setCurrentPlayer(false);
        }
        // pour que contingency planer puisse garder une carte déja jouée: je
        // vais d'abord passer mon capacité à false
        for (IPlayer p : Board.getPlayers()) {
            // Roles are compared by name; for the Contingency Planner, its ability flag is reset
            // every turn, whoever is playing.
            if (p.getRole().name().equals(Role.ContingencyPlanner.name())) {
                // Comme ça je peux l'utiliser maintenant
                ((Player) p).setAbilityUsed(false);
                // je dois d'abord augmenter le nombre de a ma main quand c'est
                // à lui de jouer
                ((Player) p).setMaximumNumberOfCards(7);
                /// si j'ai des cartes déjà jouées que je garde
                int cpt = 0;
                // First pass only counts used event cards; removing them while iterating the hand
                // would break the loop.
                for (IKeepableCard carteMain : p.getCards()) {
                    // est ce que c'est une carte evenement jouée dont j'aimerai
                    // me
                    // débarasser?
                    if ((carteMain instanceof CardEvent) && ((CardEvent) carteMain).getUsed()) {
                        // An event card counts only when getUsed reports it was played; unused
                        // event cards stay in the hand.
                        cpt++;
                    }
                }
                // Used cards are collected into a separate list, then removed with a single
                // removeAll after iteration ends.
                if (cpt > 0) {
                    // ainsi, si cpt>0 c'est qu'il y a des cartes à retirer de
                    // la main; je ne les retire pas pendant le parcours de la
                    // main, je passe par une liste à part
                    List<CardEvent> CPcards = new LinkedList<CardEvent>();
                    // je remplis la liste de carte considérées comme des
                    // cartes à Supprimer
                    for (IKeepableCard carteMain : p.getCards()) {
                        // je les ajoute à la liste des cartes à supprimer
                        if ((carteMain instanceof CardEvent) && ((CardEvent) carteMain).getUsed()) {
                            // The cast is valid because the instanceof test has already confirmed
                            // the card is a CardEvent.
                            CPcards.add((CardEvent) carteMain);
                        }
                    }
                    // comme je refais une liste, c'est propre et je les
                    // supprime de la main
                    p.getCards().removeAll(CPcards);
                }
            }
        }
        // je me mets à true pour le currentUser dans toutes les instances de
        // PlayerImpl. Je le mets à la fin
        ((Player) players.get(getNbTurn() % numberOfPlayer)).setCurrentPlayer(true);
        /// j'incrémente le nombre de tours
        setNbTurn(getNbTurn() + 1);
        // nbTurn was incremented just before this, so the next call selects the following player.
        return turn;
    }

    @Override
    public List<IPlayer> getPlayers() {
        // Returns the shared static list itself, so a caller that changes it changes the turn
        // order.
        return players;
    }

    @Override
    public boolean isEnded() {
        // Becomes true only through setEnd; nothing shown here resets it.
        return isEnded;
    }

    @Override
    public void setEnd() {
        this.isEnded = true;
    }

    /**
     * The counter is static, so this value is shared by all instances.
     */
    public int getNbTurn() {
        return nbTurn;
    }

    /**
     * Writes the static counter through this, so it affects every Game instance.
     */
    public void setNbTurn(int nbTurn) {
        this.nbTurn = nbTurn;
    }
}
