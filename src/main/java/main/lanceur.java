/*
 * JavaFX entry point: launch calls start, which asks for the player count and difficulty, builds
 * the Game from them, then shows the board.
 */
package main;

import ihm.pandemie.gui.PandemieBoard;

import javafx.stage.Stage;

import bratabex.core.Difficulty;

public class lanceur extends PandemieBoard  {
    
    public static void main(String[] args) {
        launch(args);        
    }
    
    @Override
    public final void start(Stage primaryStage) throws Exception {
        int nbplayers = chooseNumberOfPlayers(primaryStage);
        Difficulty diff = chooseDifficulty(primaryStage);
        this.game = new Game(nbplayers, diff);
        displayBoardAndStart(primaryStage);
    }

    
}
