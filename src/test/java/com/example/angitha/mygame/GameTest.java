/*
 * Robolectric tests that drive GamePlayActivity through its real layout. Each test saves progress
 * into BoardConfig and preferences, starts the activity, then moves or touches pieces with
 * Screens, naming cells as row then column of the 7 by 7 grids. Results are checked on the pieces
 * left, the level label, button visibility, sounds, vibration, dialogs and started intents.
 */
package com.example.angitha.mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import app.game.core.logic.config.BoardConfig;

import com.clevermove.android.R;
import com.example.angitha.mygame.activity.GamePlayActivity;
import com.example.angitha.mygame.activity.LevelsRecyclerActivity;
import com.example.angitha.mygame.view.BoardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same singleton the activity reads, so values set here reach the game.
     */
    private final BoardConfig progress = BoardConfig.getInstance();
    private GamePlayActivity game;
    private BoardView board;

    /**
     * Opens the game as a new game from the menu does, at the saved level, with the highest level
     * reached saved as maxLevel.
     */
    private void open(int level, int maxLevel) {
        // Saving maxLevel first and level second relies on saveProgress never lowering the
        // maximum: open(1, 2) stores currentLevel 1 and maxLevel 2. The activity gets no extras,
        // so it starts a new game at that stored level.
        progress.setCurrentLevel(maxLevel);
        progress.saveProgress(app);
        progress.setCurrentLevel(level);
        progress.saveProgress(app);
        game = Robolectric.buildActivity(GamePlayActivity.class).setup().get();
        board = game.findViewById(R.id.board);
    }

    private String level() {
        return ((TextView) game.findViewById(R.id.level)).getText().toString();
    }

    private void click(int id) {
        game.findViewById(id).performClick();
    }

    /**
     * Four jumps on the second level that leave three pieces and no jump.
     */
    private Dialog lose() {
        // Board 1 starts with seven pieces; these jumps leave pieces at (2, 3), (3, 1) and (5, 3),
        // none next to another, so no jump remains.
        Screens.drag(board, 1, 3, 3, 3);
        Screens.drag(board, 3, 3, 3, 1);
        Screens.drag(board, 3, 5, 3, 3);
        Screens.drag(board, 4, 3, 2, 3);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void touchingPieceHighlightsTheHoleItCanJumpTo() {
        open(1, 1);
        Screens.touch(board, 1, 3);
        // Only (3, 3) is a landing hole for the piece at (1, 3), jumping over (2, 3); (3, 1) is
        // also a hole but out of reach, so the two backgrounds must differ.
        assertNotSame(Screens.cell(board, 3, 1).getBackground(), Screens.cell(board, 3, 3).getBackground());
    }

    @Test
    public void jumpCapturesAndWrongDropVibratesAndPutsPieceBack() throws Exception {
        open(1, 1);
        ShadowSoundPool sounds = Screens.sounds();
        Screens.drag(board, 1, 3, 3, 3);
        assertEquals(6, Screens.pieces(board));
        assertTrue(Screens.cell(board, 2, 3).isEmpty());
        assertFalse(Screens.cell(board, 3, 3).isEmpty());
        assertTrue(sounds.wasResourcePlayed(R.raw.success_move));

        // A one-cell move is not a jump, so the piece returns and the count stays 6.
        Screens.drag(board, 3, 2, 3, 1);
        assertEquals(6, Screens.pieces(board));
        assertEquals(View.VISIBLE, Screens.cell(board, 3, 2).getChildAt(0).getVisibility());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void winningSavesProgressAndOpensNextLevel() throws Exception {
        open(0, 0);
        ShadowSoundPool sounds = Screens.sounds();
        // Board 0's three jumps go right over (2, 3), up over (3, 5) and left over (2, 4), leaving
        // one piece at (2, 3); the label then shows level index 1 as " 2 ".
        Screens.drag(board, 2, 2, 2, 4);
        Screens.drag(board, 4, 5, 2, 5);
        Screens.drag(board, 2, 5, 2, 3);
        assertTrue(sounds.wasResourcePlayed(R.raw.level_complete));
        assertEquals(" 2 ", level());
        assertEquals(7, Screens.pieces(board));
        assertEquals(1, progress.getMaxLevel(app));
        // Back to reading preferences, which now hold level 1.
        progress.newGame = true;
        assertEquals(1, progress.getCurrentLevel(app));
    }

    @Test
    public void pastTheLastLevelGameOverOffersShareAndClose() {
        // Level getLevelCount() is past the last grid, so no board is shown and the game-over
        // dialog opens.
        open(BoardConfig.getLevelCount(), BoardConfig.getLevelCount());
        assertEquals(View.INVISIBLE, board.getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());

        // Reopened to get a fresh dialog for testing its close button.
        open(BoardConfig.getLevelCount(), BoardConfig.getLevelCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertTrue(game.isFinishing());
        assertEquals(LevelsRecyclerActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stuckBoardPlaysLostSoundAndRetryRestartsIt() throws Exception {
        open(1, 1);
        ShadowSoundPool sounds = Screens.sounds();
        Dialog retry = lose();
        assertTrue(sounds.wasResourcePlayed(R.raw.lost_game));
        assertTrue(retry.isShowing());
        retry.findViewById(R.id.retry).performClick();
        assertFalse(retry.isShowing());
        assertEquals(7, Screens.pieces(board));
        assertEquals(View.VISIBLE, board.getVisibility());
    }

    @Test
    public void retryDialogCloseLeavesTheGame() {
        open(1, 1);
        lose().findViewById(R.id.close).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void skipPlaysTheRewardedAdAndMovesOnALevel() {
        open(1, 1);
        // Skipping from level 1 is expected to reach index 2, shown as " 3 ", with maxLevel 2
        // saved.
        lose().findViewById(R.id.skip).performClick();
        assertEquals(" 3 ", level());
        assertEquals(2, progress.getMaxLevel(app));
    }

    @Test
    public void skipIsOfferedOnlyAtTheHighestLevelAndNotOnTheFifthLoss() {
        open(1, 1);
        // Each retry restores board 1, so the same four jumps lose again.
        for (int loss = 1; loss <= 6; loss++) {
            Dialog retry = lose();
            assertEquals(loss == 5 ? View.GONE : View.VISIBLE, retry.findViewById(R.id.skip).getVisibility());
            retry.findViewById(R.id.retry).performClick();
        }

        // Current level 1 is below the stored maximum 2, which hides skip.
        open(1, 2);
        assertEquals(View.GONE, lose().findViewById(R.id.skip).getVisibility());
    }

    @Test
    public void prevNextAndResetChangeTheBoard() {
        open(1, 2);
        // With maxLevel 2, next from level 1 reaches index 2 and hides next; two prevs then reach
        // index 0 and hide prev.
        click(R.id.next);
        assertEquals(" 3 ", level());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.next).getVisibility());
        click(R.id.prev);
        click(R.id.prev);
        assertEquals(" 1 ", level());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.prev).getVisibility());
        Screens.drag(board, 2, 2, 2, 4);
        // Reset after one jump restores board 0's four pieces.
        click(R.id.reset);
        assertEquals(4, Screens.pieces(board));
    }

    @Test
    public void checkIsOfferedAfterAJumpAndTakesItBack() {
        open(1, 1);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.check).getVisibility());
        Screens.drag(board, 1, 3, 3, 3);
        assertEquals(View.VISIBLE, game.findViewById(R.id.check).getVisibility());
        // Check takes the jump back: (2, 3) is refilled, (3, 3) is empty again, and seven pieces
        // remain.
        click(R.id.check);
        assertEquals(7, Screens.pieces(board));
        assertFalse(Screens.cell(board, 2, 3).isEmpty());
        assertTrue(Screens.cell(board, 3, 3).isEmpty());
    }

    @Test
    public void undoLeavesToTheMenu() {
        open(0, 0);
        click(R.id.undo);
        assertTrue(game.isFinishing());
    }
}
