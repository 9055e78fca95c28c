/*
 * Test helpers that act as a player would. They find the launcher activity through the package
 * manager, and they scan a BoardView whose children are rows of BoardCells to find cells and count
 * pieces. They replay one touch followed by the full drag-and-drop event sequence. sounds()
 * reaches SoundPlayer's static pool by reflection.
 */
package com.example.angitha.mygame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.SoundPool;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.audio.SoundPlayer;

import com.example.angitha.mygame.view.BoardCell;
import com.example.angitha.mygame.view.BoardView;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * What the tests do as a player does: start the launcher activity, touch and drop pieces.
 */
final class Screens {

    private Screens() {
    }

    /**
     * The activity the manifest names for the launcher.
     */
    static Class<? extends Activity> launcherActivity() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits the lookup to the app's own activities; resolveActivity gives null if
        // none match, and the next line would then throw.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        return Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
    }

    static BoardCell cell(BoardView board, int row, int column) {
        // A linear scan over rows and their cells; null comes back for coordinates with no cell,
        // such as a position with no hole, and callers then throw.
        for (int i = 0; i < board.getChildCount(); i++) {
            ViewGroup cells = (ViewGroup) board.getChildAt(i);
            for (int j = 0; j < cells.getChildCount(); j++) {
                BoardCell cell = (BoardCell) cells.getChildAt(j);
                if (cell.getRow() == row && cell.getColumn() == column) {
                    return cell;
                }
            }
        }
        return null;
    }

    static int pieces(BoardView board) {
        int pieces = 0;
        for (int i = 0; i < board.getChildCount(); i++) {
            ViewGroup cells = (ViewGroup) board.getChildAt(i);
            for (int j = 0; j < cells.getChildCount(); j++) {
                // Each cell's child count is added, so a cell with a piece adds 1 and an empty one
                // 0.
                pieces += ((BoardCell) cells.getChildAt(j)).getChildCount();
            }
        }
        return pieces;
    }

    /**
     * Touches a piece once the board is laid out, as a player sees it.
     */
    static void touch(BoardView board, int row, int column) {
        // Idling first runs pending layout and posted work, so the touch reaches views in their
        // final place.
        shadowOf(Looper.getMainLooper()).idle();
        // A single ACTION_DOWN goes to the cell's first child; a cell with no piece gives null
        // here and throws.
        cell(board, row, column).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /**
     * Drags the piece at (row, column) onto (toRow, toColumn) as the system delivers it: drag
     * started to every cell, the drop to the target, drag ended to every cell.
     */
    static void drag(BoardView board, int row, int column, int toRow, int toColumn) {
        // The piece is taken before the touch, and every drag event carries it so handlers can
        // tell which view is dragged.
        Object piece = cell(board, row, column).getChildAt(0);
        touch(board, row, column);
        ViewGroup[] rows = new ViewGroup[board.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (ViewGroup) board.getChildAt(i);
        }
        // The order is drag started to every cell, then the drop to the target only, then drag
        // ended to every cell.
        dispatch(rows, DragEvent.ACTION_DRAG_STARTED, piece);
        cell(board, toRow, toColumn).dispatchDragEvent(event(DragEvent.ACTION_DROP, piece));
        dispatch(rows, DragEvent.ACTION_DRAG_ENDED, piece);
    }

    private static void dispatch(ViewGroup[] rows, int action, Object piece) {
        for (ViewGroup cells : rows) {
            for (int j = 0; j < cells.getChildCount(); j++) {
                cells.getChildAt(j).dispatchDragEvent(event(action, piece));
            }
        }
    }

    private static DragEvent event(int action, Object piece) {
        // The event carries the piece, and the numeric fields are left at zero.
        return DragEvent.obtain(action, 0, 0, 0, 0, 0, piece, null, null, null, null, false);
    }

    /**
     * The game's sound pool, with its sounds loaded.
     */
    static ShadowSoundPool sounds() throws ReflectiveOperationException {
        // The private static field "soundPool" is read by reflection, so renaming it makes this
        // throw NoSuchFieldException; get(null) works because the field is static.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(null));
        // Marks success_move as loaded, so Robolectric treats that sound as ready to play.
        sounds.notifyResourceLoaded(com.clevermove.android.R.raw.success_move, true);
        return sounds;
    }
}
