/*
 * Opens the game screen for a tapped level when that level is unlocked. It records the choice on
 * the shared board config and passes the adapter's game state along as intent extras.
 */
package app.levels;

import app.levels2.LevelViewHolder;
import app.model.GameState;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.angitha.mygame.activity.GamePlayActivity;

class LevelClickListener implements View.OnClickListener {
    final LevelsAdapter adapter;
    final LevelViewHolder holder;

    LevelClickListener(LevelsAdapter adapter, LevelViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // if level number of the view is greater than the current level
        // nothing will happen upon clicking that view, as it is locked
        if (holder.getAdapterPosition() <= adapter.progress.getMaxLevel(adapter.context)) {
            // Positions are zero-based, so a max level of 3 lets rows 0 to 3 through; the
            // selection and the cleared newGame flag are stored on the shared config before the
            // game screen starts.
            adapter.progress.selectedLevel = holder.getAdapterPosition();
            adapter.progress.newGame = false;
            Intent intent = new Intent(adapter.context, GamePlayActivity.class);
            GameState gameState = adapter.gameState;
            Bundle data = new Bundle();
            gameState.saveTo(data);
            intent.putExtras(data);
            // A context that is not an activity needs this flag to start an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
