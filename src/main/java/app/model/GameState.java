/*
 * Copies BoardConfig's selectedLevel and newGame into a Bundle and back, so the choice can travel
 * as intent extras.
 */
package app.model;

import android.os.Bundle;

import app.game.core.logic.config.BoardConfig;

/**
 * Carries BoardConfig's choice of level (selectedLevel, newGame) to the game screen.
 */
public class GameState {
   private static final String SELECTED_LEVEL = "selectedLevel";
   private static final String NEW_GAME = "newGame";

   public void saveTo(Bundle data) {
      BoardConfig config = BoardConfig.getInstance();
      data.putInt(SELECTED_LEVEL, config.selectedLevel);
      data.putBoolean(NEW_GAME, config.newGame);
   }

   /**
    * Puts the choice saved in data back into BoardConfig; without data, a new game.
    */
   public static void restoreFrom(Bundle data) {
      BoardConfig config = BoardConfig.getInstance();
      // A missing key also counts as a new game, and a missing level counts as 0.
      config.newGame = data == null || data.getBoolean(NEW_GAME, true);
      config.selectedLevel = data == null ? 0 : data.getInt(SELECTED_LEVEL);
   }
}
