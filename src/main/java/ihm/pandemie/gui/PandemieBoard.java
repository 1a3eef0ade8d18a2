/*
 * The game window, built in code from JavaFX controls. lanceur supplies start, which asks for the
 * number of players and the difficulty through the two dialogs here, builds the Game, then calls
 * displayBoardAndStart. The board shows the current turn, the cities, the hands, the possible
 * actions and a log, and is refreshed after every step.
 */
package ihm.pandemie.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TextArea;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

import main.Board;
import main.Game;

import bratabex.core.Difficulty;
import bratabex.core.IAction;
import bratabex.core.IBoard;
import bratabex.core.ICity;
import bratabex.core.IPlayer;
import bratabex.core.ITurn;
import bratabex.core.ResearchLab;
import bratabex.core.actions.SpecialEventCardAction;
import bratabex.core.cards.IAirlift;
import bratabex.core.cards.IForecastCard;
import bratabex.core.cards.IKeepableCard;
import bratabex.core.cards.IPlayableCard;
import bratabex.core.cards.IPropagationCard;
import bratabex.core.cards.IPublicFunds;
import bratabex.core.cards.IResilientPopulation;
import bratabex.core.diseases.Disease;
import bratabex.core.diseases.DiseaseType;
import bratabex.core.exceptions.LooseException;
import bratabex.core.exceptions.OutofResearchLabsException;
import bratabex.core.exceptions.WinException;

/**
 * Fenêtre du jeu : les deux dialogues de départ, puis le plateau.
 */
public abstract class PandemieBoard extends Application {

    /**
     * La partie en cours, créée par lanceur entre les dialogues et l'affichage du plateau.
     */
    protected Game game;
    /**
     * Set only from game.nextTurn(), in displayBoardAndStart and finirLeTour; rafraichir,
     * jouerAction and preparer all read it, so the first step must set it before any refresh.
     */
    private ITurn turn;
    private Stage stage;
    private Label etat = new Label();
    /**
     * The city table, with one row per board city.
     */
    private TextArea villes = zone();
    private TextArea mains = zone();
    private TextArea journal = zone();
    /**
     * Refilled by rafraichir from the turn's available actions; the ListView shows each action's
     * toString, which is also the label logged when it is played.
     */
    private ListView<IAction> actions = new ListView<IAction>();
    private Button jouer = new Button("Jouer l'action");
    private Button finDuTour = new Button("Fin du tour");

    /**
     * @return le nombre de joueurs choisi : 2, 3 ou 4
     */
    protected int chooseNumberOfPlayers(Stage primaryStage) {
        stage = primaryStage;
        return choisir("Nouvelle partie", "Nombre de joueurs :", Arrays.asList(2, 3, 4), false);
    }

    /**
     * @return la difficulté choisie
     */
    protected Difficulty chooseDifficulty(Stage primaryStage) {
        stage = primaryStage;
        return choisir("Nouvelle partie", "Difficulté :", Arrays.asList(Difficulty.values()), false);
    }

    /**
     * Affiche le plateau et commence le premier tour.
     */
    protected void displayBoardAndStart(Stage primaryStage) {
        stage = primaryStage;
        // Both buttons run through etape, so a win, a loss or a refused lab is handled and the
        // board is redrawn after every click.
        jouer.setOnAction(e -> etape(this::jouerAction));
        finDuTour.setOnAction(e -> etape(this::finirLeTour));
        VBox centre = new VBox(5, new Label("Actions possibles"), actions, new HBox(5, jouer, finDuTour));
        VBox.setVgrow(actions, Priority.ALWAYS);
        villes.setPrefColumnCount(100);
        actions.setPrefWidth(280);
        HBox.setHgrow(mains, Priority.ALWAYS);
        mains.setWrapText(true);
        journal.setPrefRowCount(8);
        // BorderPane takes centre, top, right, bottom, left: the three columns in the middle, the
        // counters above and the log below.
        BorderPane racine = new BorderPane(new HBox(5, villes, centre, mains), etat, null, journal, null);
        stage.setTitle("Bratabex");
        stage.setScene(new Scene(racine, 1350, 850));
        stage.show();
        // The first turn also starts inside etape, so a game that ends at once is shown like any
        // other ending and the board gets its first refresh.
        etape(() -> {
            turn = game.nextTurn();
            log("Tour de " + turn.getPlayer());
        });
    }

    /**
     * Fait une étape du jeu, montre la fin de partie ou un refus, puis rafraîchit le plateau.
     */
    private void etape(Runnable etape) {
        try {
            // A caught exception stops the step where it was thrown, so the later lines of that
            // step do not run.
            etape.run();
        } catch (WinException | LooseException e) {
            game.setEnd();
            // Disabling both buttons stops any further step; the end message goes to the log and
            // to an alert shown without blocking.
            jouer.setDisable(true);
            finDuTour.setDisable(true);
            log(e.getMessage());
            Alert fin = new Alert(AlertType.INFORMATION, e.getMessage());
            fin.initOwner(stage);
            fin.setHeaderText("Fin de la partie");
            fin.show();
        } catch (OutofResearchLabsException e) {
            // A lab that cannot be built is only refused: the message is logged and play goes on.
            log("Refusé : " + e.getMessage());
        }
        rafraichir();
    }

    private void jouerAction() {
        // With nothing selected, the click only refreshes the board.
        IAction action = actions.getSelectionModel().getSelectedItem();
        // && binds tighter than ||: the step stops when nothing is selected, or when an event
        // card's preparation is cancelled; preparer runs only for event card actions.
        if (action == null || action instanceof SpecialEventCardAction
                && !preparer(((SpecialEventCardAction) action).getCard())) {
            return;
        }
        // The label is taken before execution, so the log shows the action as it was listed.
        String nom = action.toString();
        // If this throws an exception that etape catches, nothing is logged for the action.
        turn.executeAction(action);
        log(turn.getPlayer() + " : " + nom);
    }

    /**
     * Demande ce dont la carte événement a besoin avant d'être jouée.
     *
     * @return false si la carte ne doit pas être jouée
     */
    private boolean preparer(IPlayableCard carte) {
        IBoard board = game.getBoard();
        // Air Lift needs a player and a destination; cancelling the player leaves ville null, so
        // one check covers both cancels.
        if (carte instanceof IAirlift) {
            IPlayer joueur = choisir("Air Lift", "Joueur à déplacer :", game.getPlayers(), true);
            ICity ville = joueur == null ? null : choisir("Air Lift", "Destination :", villes(), true);
            if (ville == null) {
                return false;
            }
            ((IAirlift) carte).setPlayerToMove(joueur);
            ((IAirlift) carte).setDestination(ville);
        } else if (carte instanceof IPublicFunds) {
            ICity ville = choisir("Public Funds", "Ville du laboratoire :", villes(), true);
            if (ville == null) {
                return false;
            }
            ((IPublicFunds) carte).setCity(ville);
        } else if (carte instanceof IResilientPopulation) {
            // Checked first because choisir preselects the first entry and would fail on an empty
            // list.
            if (board.getPropagationDiscard().isEmpty()) {
                log("La défausse Propagation est vide : " + carte + " n'est pas jouée");
                return false;
            }
            IPropagationCard retiree = choisir("Population Resiliente", "Carte à retirer du jeu :",
                    board.getPropagationDiscard(), true);
            if (retiree == null) {
                return false;
            }
            ((IResilientPopulation) carte).setCard(retiree);
            // The chosen card leaves the game here, before turn.executeAction runs the event.
            board.removeCardFromGame(retiree);
        } else if (carte instanceof IForecastCard) {
            ((IForecastCard) carte).getHead(turn);
            // After getHead(turn), getCards gives the cards to reorder; a copy is used so that
            // removing the chosen ones leaves the card's own list intact.
            List<IPropagationCard> restantes = new ArrayList<IPropagationCard>(((IForecastCard) carte).getCards());
            List<IPropagationCard> ordre = new ArrayList<IPropagationCard>();
            // The last remaining card needs no dialog: with six cards, five choices are asked and
            // the sixth is appended. A cancel at any point returns before the stack is touched.
            while (restantes.size() > 1) {
                IPropagationCard suivante = choisir("Forecast", "Carte piochée en " + (ordre.size() + 1) + " :",
                        restantes, true);
                if (suivante == null) {
                    return false;
                }
                ordre.add(suivante);
                restantes.remove(suivante);
            }
            ordre.addAll(restantes);
            // They are removed first so that adding them back does not duplicate them in the
            // stack.
            board.getPropagationStack().removeAll(ordre);
            // addToPropagationStack pose la carte sur le dessus : la première choisie passe en dernier.
            for (int i = ordre.size() - 1; i >= 0; i--) {
                // For the chosen order A, B, C, the pushes are C, B, A, so A is drawn first.
                board.addToPropagationStack(ordre.get(i));
            }
        }
        return true;
    }

    /**
     * Deux cartes piochées, la défausse d'une main trop grande, la propagation, puis le tour
     * suivant.
     */
    private void finirLeTour() {
        IPlayer joueur = turn.getPlayer();
        for (int i = 0; i < 2; i++) {
            // An exception that etape catches stops the rest of the ending, including the
            // propagation and the next turn.
            log(joueur + " pioche " + turn.drawCard());
        }
        // Each pass forces one discard, with no cancel, until tooManyCards is false; a hand two
        // cards over its limit means two dialogs.
        while (joueur.tooManyCards()) {
            IKeepableCard carte = choisir("Trop de cartes", joueur + " défausse :", joueur.getCards(), false);
            turn.discard(carte);
            log(joueur + " défausse " + carte);
        }
        // This is only logged; whether infection is skipped is left to propagationPhase.
        if (turn.isPropagationDisabled()) {
            log("Quiet Night : pas de propagation");
        }
        for (IPropagationCard infectee : turn.propagationPhase()) {
            log("Infection : " + infectee);
        }
        turn = game.nextTurn();
        log("Tour de " + turn.getPlayer());
    }

    private void rafraichir() {
        Board board = (Board) game.getBoard();
        IPlayer joueur = turn.getPlayer();
        StringBuilder s = new StringBuilder("Tour de " + joueur + " à " + joueur.getLocation()
                + " : " + turn.getRemainingActions() + " actions restantes\n");
        s.append("Taux d'infection : " + board.getInfectionRate().getCurrentRate() + "   Eclosions : "
                + board.getOutBreaks() + "   Laboratoires restants : " + ResearchLab.getInstance().getRemainingLabs()
                + "   Cartes Joueur restantes : " + board.getPlayerStack().size() + "\n");
        // One entry per disease: cure, eradication and getDiseasePiece, the cubes left in its
        // supply.
        for (DiseaseType dt : DiseaseType.values()) {
            Disease d = dt.getInstance();
            s.append(dt + (d.isCureFound() ? " : remède trouvé" : " : pas de remède")
                    + (d.isEradicated() ? ", éradiquée" : "") + ", " + d.getDiseasePiece() + " cubes   ");
        }
        etat.setText(s.toString());

        // The header is an 18-wide name column, then a 7-wide column per disease, then Labo and
        // Joueurs.
        StringBuilder v = new StringBuilder(String.format("%-18s", "Ville"));
        for (DiseaseType dt : DiseaseType.values()) {
            v.append(String.format("%7s", dt));
        }
        v.append("  Labo  Joueurs\n");
        for (ICity c : board.getVilles()) {
            v.append(String.format("%-18s", c));
            for (DiseaseType dt : DiseaseType.values()) {
                v.append(String.format("%7d", c.getDiseaseCubes(dt)));
            }
            // Both branches are eight characters wide, which keeps the player sets aligned.
            v.append(c.hasResearchLab() ? "  Labo  " : "        ").append(c.getPlayers()).append("\n");
        }
        villes.setText(v.toString());

        StringBuilder m = new StringBuilder();
        for (IPlayer p : game.getPlayers()) {
            // The current player, found by identity, is marked with "> ", and the others are
            // indented by two spaces.
            m.append(p == joueur ? "> " : "  ").append(p + " à " + p.getLocation() + " :\n    " + p.getCards() + "\n");
        }
        mains.setText(m.toString());

        // The list is refilled only while the game is not ended and the turn has actions left, so
        // at zero actions only Fin du tour does anything.
        actions.getItems().clear();
        if (!game.isEnded() && turn.getRemainingActions() > 0) {
            actions.getItems().addAll(turn.getAvailableActions(game));
        }
    }

    /**
     * @return le choix du joueur, ou null s'il annule
     */
    private <T> T choisir(String titre, String question, List<T> choix, boolean annulable) {
        // choix.get(0) is preselected, so callers must not pass an empty list.
        ChoiceDialog<T> dialogue = new ChoiceDialog<T>(choix.get(0), choix);
        // The two start dialogs come before stage.show(), so they have no owner.
        if (stage.isShowing()) {
            dialogue.initOwner(stage);
        }
        dialogue.setTitle(titre);
        dialogue.setHeaderText(null);
        dialogue.setContentText(question);
        if (!annulable) {
            dialogue.getDialogPane().getButtonTypes().remove(ButtonType.CANCEL);
        }
        // A cancel yields null, which each cancellable caller treats as abandoning the step.
        return dialogue.showAndWait().orElse(null);
    }

    private List<ICity> villes() {
        return ((Board) game.getBoard()).getVilles();
    }

    private void log(String ligne) {
        journal.appendText(ligne + "\n");
    }

    private static TextArea zone() {
        TextArea zone = new TextArea();
        zone.setEditable(false);
        zone.setFont(Font.font("Monospaced", 12));
        return zone;
    }
}
