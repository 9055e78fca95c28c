/*
 * Lists every level in a RecyclerView, choosing each row's icon by comparing its position with the
 * highest unlocked level. Each row gets a click listener that opens unlocked levels. The level
 * count is read once in the constructor, so later changes need a new adapter.
 */
package app.levels;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.game.core.logic.config.BoardConfig;
import app.levels2.LevelViewHolder;
import app.model.GameState;

import com.clevermove.android.R;

public class LevelsAdapter extends RecyclerView.Adapter<LevelViewHolder> {

    GameState gameState = new GameState();
    Context context;

    BoardConfig progress = BoardConfig.getInstance();

    private int levelCount;

    public LevelsAdapter(Context context) {
        this.context = context;
        levelCount = progress.getLevelCount();
    }

    @Override
    public int getItemCount() {
        return levelCount;
    }

    @Override
    public void onBindViewHolder(LevelViewHolder holder, int position) {
        // With a max level of 2, rows 0 and 1 get a star, row 2 gets the open lock, and rows 3
        // onward get the lock.
        if (position > progress.getMaxLevel(context)) {
            holder.lockIcon.setImageResource(R.drawable.locked);
        } else if (position == progress.getMaxLevel(context)) {
            holder.lockIcon.setImageResource(R.drawable.open_lock);
        } else {
            holder.lockIcon.setImageResource(R.drawable.star);
        }
        // Labels are one-based, so position 2 reads Level 3.
        holder.levelName.setText(String.format("Level %d", position + 1));
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        holder.levelPicker.setOnClickListener(new LevelClickListener(this, holder));
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_levels, parent, false);
        return new LevelViewHolder(view);
    }
}
