/*
 * Runs one board level in which pieces are moved from cell to cell, and handles the level
 * progression and ads around it. loadLevel builds the int grid either from the stored level data
 * or from PieceView.boardCopy, counts the cells holding 1 as pieces, and themes the board before
 * BoardView receives the listeners. A touch on a piece highlights its jump targets and starts a
 * drag. A drop on a cell asks PieceView.move to apply the move, decrements remaining, and updates
 * sounds and controls. When one piece is left the level auto-advances, and when the dropped piece
 * cannot move again a retry dialog appears. The remaining, grid, inputLocked and solved fields are
 * shared by the listeners and the reload path, and the BoardConfig singleton holds level progress.
 */
package app.game.board;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.clevermove.android.R;
import com.example.angitha.mygame.activity.GamePlayActivity;
import com.example.angitha.mygame.view.BoardCell;
import com.example.angitha.mygame.view.BoardView;
import com.example.angitha.mygame.view.PieceView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.audio.DrawableUtil;
import app.audio.IntPair;
import app.audio.PrefsHelper;
import app.audio.SoundPlayer;
import app.game.core.logic.config.BoardConfig;

import java.util.Random;

public class BoardController implements RewardedVideoAdListener {
    final Context context;
    RewardedVideoAd rewardedAd;
    InterstitialAd interstitialAd;
    private final BoardView boardView;
    /**
     * Reallocated empty on every load with the same ROWS by COLUMNS shape as grid. It is passed to
     * PieceView.move, and the touch listener indexes it to highlight target cells.
     */
    private BoardCell[][] tiles;
    /**
     * Each cell equal to 1 is counted as a piece at load time; the drop handling passes this same
     * array to PieceView.move and canMove.
     */
    private int[][] grid;

    private Drawable highlightDrawable;
    private LayerDrawable borderDrawable;
    private Drawable normalDrawable;

    /**
     * Pieces still on the board, seeded from tileCount on each load and decremented once per
     * successful drop.
     */
    private int remaining;
    /**
     * Chooses the source in loadLevel: true reads PieceView.boardCopy, false reads the level data
     * for the current level.
     */
    private boolean loadSavedGame = false;
    private boolean isNewGame = true;
    /**
     * The index of the last random theme, so two loads in a row never get the same one; starting
     * at 0 means the first random theme is never index 0.
     */
    private int lastRandom = 0;
    /**
     * Set on touch down and cleared when the drag ends or a level loads, so only one piece can be
     * picked up at a time.
     */
    private Boolean inputLocked = false;
    /**
     * Losses since the last interstitial; it goes back to 0 right after the fifth.
     */
    int wrongCount = 0;
    /**
     * Cleared when a drag starts and set on a drop, so a drag that ends without any drop vibrates.
     */
    private boolean solved = false;
    private ConstraintLayout rootLayout;
    private BoardConfig progress = BoardConfig.getInstance();
    private TextView levelText;
    private ImageView prevButton;
    private ImageView nextButton;
    private ImageView checkButton;
    private ImageView resetButton;
    private ImageView undoButton;
    private ImageView soundButton;
    private ImageView iconOne;
    private ImageView iconTwo;
    private ImageView iconThree;
    private TextView hintText;
    private int tileCount;// number of pieces in grid

    /**
     * Builds the variant with three progress icons and a hint label. This variant does not refresh
     * the level controls, check for auto-advance or set up ads.
     */
    public BoardController(Context applicationContext, BoardView boardView
            , ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView hintText
            , ConstraintLayout view) {
        this.context = applicationContext;
        this.boardView = boardView;
        this.rootLayout = view;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.hintText = hintText;
        SoundPlayer.INSTANCE.init(applicationContext);
        // loadLevel must run first because it computes tileCount. It fails only when the current
        // level is past the last one, in which case the game-over dialog is shown.
        if (loadLevel()) {
            setRemaining(tileCount);
            if (this.boardView != null) {
                this.boardView.setGame(this, grid, new DragListener(), new DropTouchListener());
            }
        } else {
            showGameOverDialog();
        }
    }

    /**
     * Builds the variant with level navigation, check, reset, undo and sound controls.
     */
    public BoardController(Context applicationContext, BoardView boardView
            , TextView levelText, ImageView prevButton, ImageView nextButton, ImageView checkButton, ImageView resetButton
            , ImageView undoButton, ImageView soundButton, ConstraintLayout view) {
        this.context = applicationContext;
        this.boardView = boardView;
        this.levelText = levelText;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.checkButton = checkButton;
        this.resetButton = resetButton;
        this.undoButton = undoButton;
        this.soundButton = soundButton;
        this.rootLayout = view;
        SoundPlayer.INSTANCE.init(applicationContext);
        if (loadLevel()) {
            refreshControls();
            setRemaining(tileCount);
            // Run straight after the load, so a level that starts with a single piece is passed at
            // once.
            checkAutoAdvance();
            if (this.boardView != null) {
                this.boardView.setGame(this, grid, new DragListener(), new DropTouchListener());
            }
        } else {
            showGameOverDialog();
        }
        // Ads are set up even when the load failed and the game-over dialog is showing.
        initAds();
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.0, so 8 px; at density
     * 2.0 it gives 10.5, which truncates to 10 px.
     */
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private void setRemaining(int tileCount) {
        this.remaining = tileCount;
    }

    /**
     * Hides the board and shows a modal dialog whose three buttons hand the controller and the
     * dialog to their click listeners.
     */
    private void showRetryDialog() {
        hideBoardViews();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_retry_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView retryButton = dialog.findViewById(R.id.retry);
        ImageView closeButton = dialog.findViewById(R.id.close);
        TextView skipButton = dialog.findViewById(R.id.skip);

        // The dialog's skip text shows only when a rewarded ad is loaded, the player is at the saved
        // maximum level, and this is not the fifth loss. On the fifth loss an interstitial is shown
        // instead.
        if (rewardedAd.isLoaded() && progress.savedMaxLevel == progress.getMaxLevel(context) && wrongCount != 5) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
        }

        retryButton.setOnClickListener(new RetryClickListener(this, dialog));
        closeButton.setOnClickListener(new CloseClickListener(this, dialog));
        skipButton.setOnClickListener(new SkipClickListener(this, dialog));
        // The dialog can only be dismissed through one of its buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Picks a theme index from 0 to 11 that differs from the last one; with lastRandom 4, draws of
     * 4 and then 9 end with theme 9. The index then selects the root background, the highlight and
     * normal cell drawables, and the board border.
     */
    private void applyRandomTheme() {
        Random random = new Random();
        int nextInt;
        do {
            nextInt = random.nextInt(12);
        } while (nextInt == lastRandom);
        DrawableUtil drawableUtil = DrawableUtil.getInstance();
        lastRandom = nextInt;
        rootLayout.setBackgroundColor(ContextCompat.getColor(context, drawableUtil.getBackgroundColorRes(nextInt)));
        highlightDrawable = DrawableUtil.createRoundedDrawable(ContextCompat.getColor(context, drawableUtil.getHighlightColorRes(nextInt)), dpToPx(2), dpToPx(5));
        normalDrawable = DrawableUtil.createRoundedDrawable(ContextCompat.getColor(context, drawableUtil.getNormalColorRes(nextInt)), dpToPx(2), dpToPx(5));
        borderDrawable = drawableUtil.createBorderDrawable(context, dpToPx(5), ContextCompat.getColor(context, drawableUtil.getBorderStartRes(nextInt)),
                ContextCompat.getColor(context, drawableUtil.getBorderEndRes(nextInt)));
    }

    /**
     * Uses fixed colours and does not touch the root background or lastRandom.
     */
    private void applyDefaultTheme() {
        DrawableUtil drawableUtil = DrawableUtil.getInstance();
        highlightDrawable = DrawableUtil.createRoundedDrawable(ContextCompat.getColor(context, R.color.colorWhite), dpToPx(2), dpToPx(5));
        normalDrawable = DrawableUtil.createRoundedDrawable(ContextCompat.getColor(context, R.color.belize_hole), dpToPx(2), dpToPx(5));
        borderDrawable = drawableUtil.createBorderDrawable(context, dpToPx(5), ContextCompat.getColor(context, R.color.pink_dark),
                ContextCompat.getColor(context, R.color.pink));
    }

    /**
     * Plays the level-complete sound before hiding the board. Its close button goes through
     * OpenLevelsClickListener.
     */
    private void showGameOverDialog() {
        SoundPlayer.INSTANCE.playLevelComplete(context);
        hideBoardViews();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.game_over_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button shareButton = dialog.findViewById(R.id.share);
        Button closeButton = dialog.findViewById(R.id.close);

        shareButton.setOnClickListener(new ShareAppClickListener(this, dialog));
        closeButton.setOnClickListener(new OpenLevelsClickListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Hides every board control. showBoardViews is its mirror and must list the same views.
     */
    private void hideBoardViews() {
        boardView.setVisibility(View.INVISIBLE);
        resetButton.setVisibility(View.INVISIBLE);
        checkButton.setVisibility(View.INVISIBLE);
        undoButton.setVisibility(View.INVISIBLE);
        soundButton.setVisibility(View.INVISIBLE);
        levelText.setVisibility(View.INVISIBLE);
        prevButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns false only when the current level index has reached the level count; for example,
     * with 30 levels and current level 30 it clears canContinue and returns false. Clearing
     * inputLocked here keeps a lock left over from an interrupted drag from blocking the new
     * board.
     */
    private boolean loadLevel() {
        this.inputLocked = false;
        // tileCount only accumulates in the loops below, so it must start from zero on every load.
        tileCount = 0;

        // This branch copies the board in PieceView.boardCopy, keeps the current theme and skips
        // the level-count check.
        if (loadSavedGame) {
            grid = new int[BoardConfig.ROWS][BoardConfig.COLUMNS];
            tiles = new BoardCell[BoardConfig.ROWS][BoardConfig.COLUMNS];
            isNewGame = false;
            // The level is shown one-based, so level 0 is displayed as " 1 ".
            levelText.setText(String.format(" %d ", progress.getCurrentLevel(context) + 1));

            for (int row = 0; row < BoardConfig.ROWS; row++) {
                for (int col = 0; col < BoardConfig.COLUMNS; col++) {
                    grid[row][col] = PieceView.boardCopy[row][col];
                    if (PieceView.boardCopy[row][col] == 1) {
                        tileCount++;
                    }
                }
            }
        } else {
            // Outside tour mode each level gets a new theme; tour mode keeps the fixed default
            // colours.
            if (!progress.tourMode) {
                applyRandomTheme();
            } else {
                applyDefaultTheme();
            }
            // The border is applied before the bounds check, so a failing load still changes the
            // board's theme.
            boardView.setBackgroundDrawable(borderDrawable);
            isNewGame = true;
            if (progress.getCurrentLevel(context) >= progress.getLevelCount()) {
                progress.canContinue = false;
                return false;
            }
            // Values are copied cell by cell into a fresh array, so moves change grid and never
            // the array returned by getLevelGrid.
            int[][] levelGrid = BoardConfig.getLevelGrid(progress.getCurrentLevel(context));
            grid = new int[BoardConfig.ROWS][BoardConfig.COLUMNS];
            tiles = new BoardCell[BoardConfig.ROWS][BoardConfig.COLUMNS];
            if (!progress.tourMode) {
                levelText.setText(String.format(" %d ", progress.getCurrentLevel(context) + 1));
            }

            for (int row = 0; row < BoardConfig.ROWS; row++) {
                for (int col = 0; col < BoardConfig.COLUMNS; col++) {
                    grid[row][col] = levelGrid[row][col];
                    if (levelGrid[row][col] == 1) {
                        tileCount++;
                    }
                }
            }
        }
        return true;
    }

    /**
     * The rewarded-ad listener is attached before the first rewarded load. The interstitial begins
     * loading before its listener is set.
     */
    private void initAds() {
        MobileAds.initialize(context, "YOUR_ADMOB_APP_ID");
        this.interstitialAd = new InterstitialAd(context);
        this.rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        this.rewardedAd.setRewardedVideoAdListener(this);
        this.interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        loadRewardedAd();
        this.interstitialAd.setAdListener(new AdLoadListener(this));
    }

    /**
     * Also called after every rewarded ad closes, so another ad is loading for the next retry
     * dialog.
     */
    private void loadRewardedAd() {
        this.rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

    /**
     * Shows every control, then hides the check button until a drop enables it. The previous arrow
     * needs a level above 0. The next arrow is hidden once the current level reaches the maximum
     * unlocked level or the level count; with a maximum of 5, level 3 shows it and level 5 hides
     * it.
     */
    private void refreshControls() {
        showBoardViews();
        checkButton.setEnabled(false);
        checkButton.setVisibility(View.INVISIBLE);
        prevButton.setVisibility(progress.getCurrentLevel(context) > 0 ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility((progress.getCurrentLevel(context) >= progress.getMaxLevel(context) || progress.getCurrentLevel(context) == progress.getLevelCount()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Forces a load from level data, not from the saved board.
     */
    private void reloadBoard() {
        loadSavedGame = false;
        refreshBoard();
    }

    /**
     * Repeats the constructor's load sequence but redraws the existing BoardView instead of
     * attaching listeners again.
     */
    private void refreshBoard() {
        if (loadLevel()) {
            refreshControls();
            setRemaining(tileCount);
            checkAutoAdvance();
            boardView.drawBoard(grid);
        } else {
            showGameOverDialog();
        }
    }

    private void showBoardViews() {
        boardView.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
        checkButton.setVisibility(View.VISIBLE);
        undoButton.setVisibility(View.VISIBLE);
        soundButton.setVisibility(View.VISIBLE);
        levelText.setVisibility(View.VISIBLE);
        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing if no interstitial has finished loading.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Reached from a rewarded ad: it moves to the next level, persists progress, and reloads.
     */
    private void advanceLevel() {
        progress.setCurrentLevel(progress.getCurrentLevel(context) + 1);
        progress.saveProgress(context);
        reloadBoard();
    }

    /**
     * Outside tour mode, one remaining piece means the level is won. When savedMaxLevel equals
     * getMaxLevel, the level is incremented and saved; otherwise it is incremented and recorded in
     * savedMaxLevel without saving. Because reloadBoard ends up calling this method again, a
     * freshly loaded level that has one piece advances as well. Setting solved after the reload
     * keeps the drag end of the winning drop from vibrating.
     */
    private void checkAutoAdvance() {
        if (!progress.tourMode && getRemaining() == 1) {
            if (progress.savedMaxLevel == progress.getMaxLevel(context)) {
                progress.setCurrentLevel(progress.getCurrentLevel(context) + 1);
                progress.saveProgress(context);
            } else {
                progress.setCurrentLevel(progress.getCurrentLevel(context) + 1);
                progress.savedMaxLevel = progress.getCurrentLevel(context);
            }
            reloadBoard();
            solved = true;
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    /**
     * Reloads the current level, which onRewarded may already have advanced, and starts loading
     * the next rewarded ad.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        retryBoard();
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Requires that context is a GamePlayActivity; any other context makes the cast throw
     * ClassCastException.
     */
    public void finishActivity() {
        ((GamePlayActivity) this.context).finish();
    }

    /**
     * Granting the reward skips the lost level.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        advanceLevel();
    }

    public int getRemaining() {
        return this.remaining;
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    public BoardCell[][] getTiles() {
        return this.tiles;
    }

    /**
     * Flips the stored "muteSound" flag, which reads as true when unset. From unset it reads true,
     * stores false and shows the off icon; a true value shows the on icon.
     */
    public void toggleSound() {
        PrefsHelper.putBoolean(context, "muteSound", !PrefsHelper.getBoolean(context, "muteSound", true));
        this.soundButton.setImageResource(PrefsHelper.getBoolean(context, "muteSound", true) ? R.drawable.ic_music_player_on : R.drawable.ic_music_player_off);
    }

    public boolean isNewGameState() {
        return this.isNewGame;
    }

    /**
     * There is no bound check here; going past the last level makes refreshBoard show the
     * game-over dialog.
     */
    public void goToNextLevel() {
        loadSavedGame = false;
        progress.setCurrentLevel(progress.getCurrentLevel(context) + 1);
        progress.canContinue = false;
        refreshBoard();
    }

    public void goToPreviousLevel() {
        loadSavedGame = false;
        progress.setCurrentLevel(progress.getCurrentLevel(context) - 1);
        progress.canContinue = false;
        refreshBoard();
    }

    /**
     * Starts the current level again from its level data.
     */
    public void retryBoard() {
        loadSavedGame = false;
        refreshBoard();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * The saved branch of loadLevel applies no theme, so the current colours stay.
     */
    public void resumeGame() {
        // Reloads from PieceView.boardCopy instead of the level data.
        loadSavedGame = true;
        refreshBoard();
    }

    /**
     * Receives drag events on board cells for the piece dragged by DropTouchListener.
     */
    public class DragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    solved = false;
                    break;
                // v is the target cell, and the local state is the piece view that was passed to
                // startDrag.
                case DragEvent.ACTION_DROP:
                    solved = true;
                    PieceView pieceView = (PieceView) event.getLocalState();
                    BoardCell targetCell = (BoardCell) v;
                    // Only a successful move costs a piece; a refused move just vibrates.
                    if (pieceView.move((BoardCell) pieceView.getParent(), targetCell, getTiles(), grid)) {
                        remaining = getRemaining();
                        remaining--;
                        // The move sound plays while more than one piece remains; the
                        // level-complete sound plays at the last piece.
                        if (remaining > 1) {
                            SoundPlayer.INSTANCE.playSuccessMove(context);
                        } else {
                            SoundPlayer.INSTANCE.playLevelComplete(context);
                        }
                        setRemaining(remaining);
                        if (progress.tourMode) {
                            // Tour progress: three pieces left shows the second icon, two shows
                            // the third, and any other count hides all icons and shows the hint.
                            if (getRemaining() == 3) {
                                iconOne.setVisibility(View.INVISIBLE);
                                iconTwo.setVisibility(View.VISIBLE);
                            } else if (getRemaining() == 2) {
                                iconOne.setVisibility(View.INVISIBLE);
                                iconTwo.setVisibility(View.INVISIBLE);
                                iconThree.setVisibility(View.VISIBLE);
                            } else {
                                iconOne.setVisibility(View.INVISIBLE);
                                iconTwo.setVisibility(View.INVISIBLE);
                                iconThree.setVisibility(View.INVISIBLE);
                                hintText.setVisibility(View.VISIBLE);
                            }
                        }
                        if (!progress.tourMode) {
                            if (checkButton != null) {
                                // The check button is offered only while between 2 and tileCount
                                // pieces remain and the dropped piece can still move.
                                if (getRemaining() <= tileCount && getRemaining() >= 2 && pieceView.canMove(grid)) {
                                    checkButton.setEnabled(true);
                                    checkButton.setVisibility(View.VISIBLE);
                                } else {
                                    checkButton.setEnabled(false);
                                    checkButton.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        // Runs after the counters and controls are updated, so a drop that leaves
                        // one piece advances the level.
                        checkAutoAdvance();
                    } else {
                        SoundPlayer.INSTANCE.vibrate(context);
                    }
                    // Also runs after a refused move. The level is lost when the dropped piece has
                    // no move left and more than one piece remains.
                    if (!pieceView.canMove(grid) && remaining > 1) {
                        SoundPlayer.INSTANCE.playLostGame(context);
                        wrongCount++;
                        showRetryDialog();
                        // On the fifth loss the interstitial opens over the retry dialog, whose
                        // skip option is hidden at that count, and the counter restarts.
                        if (wrongCount == 5) {
                            showInterstitial();
                            wrongCount = 0;
                        }
                    }
                    break;
                // Every listening cell receives this event, so each one resets its own highlight
                // to the normal drawable; the hidden piece reappears and input unlocks.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (!solved) {
                        SoundPlayer.INSTANCE.vibrate(context);
                    }
                    PieceView piece = (PieceView) event.getLocalState();
                    piece.setVisibility(View.VISIBLE);
                    v.setBackgroundDrawable(normalDrawable);
                    inputLocked = false;
                    break;
            }
            return true;
        }
    }

    /**
     * Attached to pieces; a press starts a drag unless one is already in progress.
     */
    public final class DropTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!inputLocked) {
                    inputLocked = true;
                    PieceView pieceView = (PieceView) view;
                    BoardCell[][] placeholders = getTiles();
                    // Null entries are skipped; the first value of each pair indexes rows of tiles
                    // and the second indexes columns.
                    for (IntPair coordinate : pieceView.getJumps(pieceView, grid)) {
                        if (coordinate != null) {
                            int x = coordinate.getFirst();
                            int y = coordinate.getSecond();
                            placeholders[x][y].setBackgroundDrawable(highlightDrawable);
                        }
                    }
                    // The piece view is the drag's local state, which DragListener reads back. The
                    // piece is hidden so that only its shadow moves.
                    view.startDrag(null, new View.DragShadowBuilder(view), view, 0);
                    view.setVisibility(View.INVISIBLE);
                }
                return true;
            }
            // Actions other than a press are not consumed.
            return false;
        }
    }
}
