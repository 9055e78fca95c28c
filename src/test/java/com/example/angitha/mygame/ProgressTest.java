/*
 * Tests BoardConfig's saved progress and the way GameState carries the level through a Bundle.
 * Both tests share the BoardConfig singleton, so each one sets and saves its own level before
 * checking.
 */
package com.example.angitha.mygame;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import app.game.core.logic.config.BoardConfig;
import app.model.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final BoardConfig progress = BoardConfig.getInstance();

    @Test
    public void savingKeepsTheCurrentLevelAndOnlyRaisesTheHighest() {
        progress.setCurrentLevel(3);
        progress.saveProgress(app);
        progress.setCurrentLevel(1);
        progress.saveProgress(app);
        // With newGame set, getCurrentLevel is expected to give the saved level. Saving 3 and then
        // 1 keeps the current level at 1, while the highest level stays at 3.
        progress.newGame = true;
        assertEquals(1, progress.getCurrentLevel(app));
        assertEquals(3, progress.getMaxLevel(app));
    }

    @Test
    public void gameStateCarriesTheChosenLevelOrANewGame() {
        progress.setCurrentLevel(2);
        progress.saveProgress(app);
        Bundle chosen = new Bundle();
        // The level 4 is set but not saved, so the bundle alone carries it.
        progress.setCurrentLevel(4);
        new GameState().saveTo(chosen);
        Bundle newGame = new Bundle();
        progress.newGame = true;
        new GameState().saveTo(newGame);

        GameState.restoreFrom(chosen);
        assertEquals(4, progress.getCurrentLevel(app));
        // The newGame bundle and a null bundle both fall back to the saved 2, even after 4 is set
        // again.
        GameState.restoreFrom(newGame);
        assertEquals(2, progress.getCurrentLevel(app));
        progress.setCurrentLevel(4);
        GameState.restoreFrom(null);
        assertEquals(2, progress.getCurrentLevel(app));
    }
}
