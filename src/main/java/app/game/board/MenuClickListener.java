/*
 * Routes menu clicks by view id to the Callbacks owner. Share is the exception: it is handled
 * directly through ShareHelper with the clicked view's context. Ids that match no case do nothing.
 */
package app.game.board;

import app.model.GameState;
import app.puzzle.game.core.util.ShareHelper;

import android.view.View;

import com.clevermove.android.R;

// listener for the menu item clicks
public class MenuClickListener implements View.OnClickListener {
    /**
     * One GameState is created per listener, and the same instance is passed to every onPlay call.
     */
    private final GameState gameState = new GameState();
    private final Callbacks callbacks;

    public MenuClickListener(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play:
                callbacks.onPlay(gameState);
                break;

            case R.id.levels:
                callbacks.onLevels();
                break;

            case R.id.gameTour:
                callbacks.onGameTour();
                break;

            case R.id.share:
                ShareHelper.INSTANCE.share(view.getContext());
                break;

            case R.id.like:
                callbacks.onLike();
                break;

            case R.id.muteSound:
                callbacks.onMuteSound();
                break;

        }
    }

    public interface Callbacks {
        void onPlay(GameState gameState);

        void onLike();

        void onMuteSound();

        void onLevels();

        void onGameTour();
    }

}
