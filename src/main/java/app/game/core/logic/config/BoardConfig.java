/*
 * Process-wide singleton holding the fixed level grids and the player's progress; level numbers
 * are indexes into LEVELS, counting from 0. The menu, the intro and the game screen write its
 * public fields directly. getCurrentLevel chooses between the level stored in preferences and
 * selectedLevel according to newGame. saveProgress writes the chosen level back and never lowers
 * the stored maximum.
 */
package app.game.core.logic.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The board size, the levels and the player's progress. Progress lives in the app's shared
 * preferences: the current level and the highest level reached.
 */
public class BoardConfig {
    /**
     * Every grid in LEVELS has this many rows and columns.
     */
    public static final int ROWS = 7;
    public static final int COLUMNS = 7;

    /**
     * Preference keys in the default shared preferences, the store PrefsHelper also uses.
     */
    private static final String CURRENT_LEVEL = "currentLevel";
    private static final String MAX_LEVEL = "maxLevel";

    /**
     * Each level on the 7 by 7 grid: 0 no hole, 1 a piece, 2 an empty hole. The first one is the
     * tour's board: four pieces, three jumps, and every jump leads on to one piece left.
     */
    private static final int[][][] LEVELS = {
        {
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 1, 1, 2, 2, 0},
            {0, 0, 0, 0, 0, 1, 0},
            {0, 0, 0, 0, 0, 1, 0},
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
        },
        {
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 1, 0, 0, 0},
            {0, 0, 0, 1, 0, 0, 0},
            {0, 2, 1, 2, 1, 1, 0},
            {0, 0, 0, 1, 0, 0, 0},
            {0, 0, 0, 1, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
        },
        {
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 2, 0, 0, 0},
            {0, 0, 2, 1, 2, 0, 0},
            {0, 1, 1, 1, 1, 1, 0},
            {0, 0, 2, 1, 1, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
        },
        {
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
            {0, 2, 1, 1, 1, 0, 0},
            {0, 1, 1, 1, 1, 0, 0},
            {0, 1, 1, 1, 1, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
        },
        {
            {0, 0, 0, 0, 0, 0, 0},
            {0, 1, 1, 2, 1, 1, 0},
            {0, 1, 1, 1, 1, 1, 0},
            {0, 0, 0, 1, 0, 0, 0},
            {0, 0, 0, 1, 0, 0, 0},
            {0, 0, 0, 1, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
        },
        {
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 1, 2, 1, 1, 0},
            {0, 0, 1, 1, 1, 1, 0},
            {0, 0, 1, 1, 1, 1, 0},
            {0, 0, 1, 1, 1, 1, 0},
            {0, 0, 0, 0, 0, 0, 0},
        },
        {
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 2, 1, 2, 0, 0},
            {0, 1, 1, 1, 1, 1, 0},
            {0, 1, 1, 1, 1, 1, 0},
            {0, 2, 1, 1, 1, 1, 0},
            {0, 0, 1, 1, 1, 0, 0},
            {0, 0, 0, 0, 0, 0, 0},
        },
        {
            {0, 0, 0, 0, 0, 0, 0},
            {0, 1, 1, 1, 1, 1, 0},
            {0, 1, 1, 1, 1, 1, 0},
            {0, 1, 2, 1, 1, 1, 0},
            {0, 1, 1, 1, 1, 1, 0},
            {0, 1, 1, 1, 1, 1, 0},
            {0, 0, 0, 0, 0, 0, 0},
        },
    };

    /**
     * Created eagerly when the class loads, so every caller shares these fields for the life of
     * the process.
     */
    private static final BoardConfig instance = new BoardConfig();

    /**
     * The highest level reached as far as this game knows it; see BoardController.
     */
    public int savedMaxLevel;
    public boolean canContinue;
    /**
     * The level chosen to play; used unless newGame asks for the saved current level.
     */
    public int selectedLevel;
    /**
     * Starts true, so until setCurrentLevel is called the level comes from preferences.
     */
    public boolean newGame = true;
    /**
     * Set while the intro's tour is played: no level text, default colours and no progress saved.
     */
    public boolean tourMode;

    public static BoardConfig getInstance() {
        return instance;
    }

    public static int[][] getLevelGrid(int level) {
        // Returns the stored rows themselves, so a caller must copy a grid before changing it, or
        // the level changes for every later read. An index of getLevelCount() or more throws
        // ArrayIndexOutOfBoundsException.
        return LEVELS[level];
    }

    public static int getLevelCount() {
        return LEVELS.length;
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getCurrentLevel(Context context) {
        // With nothing saved yet, a new game starts at level 0.
        return newGame ? preferences(context).getInt(CURRENT_LEVEL, 0) : selectedLevel;
    }

    public void setCurrentLevel(int level) {
        // Also clears newGame, so the given level wins over the saved one until newGame is set
        // true again.
        selectedLevel = level;
        newGame = false;
    }

    public int getMaxLevel(Context context) {
        return preferences(context).getInt(MAX_LEVEL, 0);
    }

    /**
     * Saves the current level, and raises the highest level reached to it.
     */
    public void saveProgress(Context context) {
        int level = getCurrentLevel(context);
        // Math.max keeps the stored maximum from dropping: saving level 1 while 2 is stored leaves
        // maxLevel at 2 and sets savedMaxLevel to 2.
        savedMaxLevel = Math.max(level, getMaxLevel(context));
        // Both keys go in one edit, and apply writes them asynchronously while the in-memory
        // values change at once.
        preferences(context).edit().putInt(CURRENT_LEVEL, level).putInt(MAX_LEVEL, savedMaxLevel).apply();
    }
}
