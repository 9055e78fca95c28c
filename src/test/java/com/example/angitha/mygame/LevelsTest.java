/*
 * Tests the level list with the current level set to 2 and saved. Rows below it show a star, the
 * row at position 2 an open lock, and rows above it a closed lock. Clicking a locked row starts
 * nothing, while clicking a reached row opens GamePlayActivity at that level.
 */
package com.example.angitha.mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import app.game.core.logic.config.BoardConfig;

import com.clevermove.android.R;
import com.example.angitha.mygame.activity.GamePlayActivity;
import com.example.angitha.mygame.activity.LevelsRecyclerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private LevelsRecyclerActivity levels;
    private RecyclerView list;

    @Before
    public void reachThirdLevel() {
        BoardConfig.getInstance().setCurrentLevel(2);
        BoardConfig.getInstance().saveProgress(app);
        levels = Robolectric.buildActivity(LevelsRecyclerActivity.class).setup().get();
        list = levels.findViewById(R.id.levels_list);
    }

    private int icon(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here. Positions 1 to 3 are assumed to fit on Robolectric's screen.
        ImageView lock = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.locks);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons are
        // compared by id, not by pixels.
        return shadowOf(lock.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsStarsBelowTheLevelReachedAndLocksAboveIt() {
        assertEquals(BoardConfig.getLevelCount(), list.getAdapter().getItemCount());
        assertEquals(R.drawable.star, icon(1));
        assertEquals(R.drawable.open_lock, icon(2));
        assertEquals(R.drawable.locked, icon(3));
        TextView name = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.levelName);
        // Position 2 is named "Level 3": a row's name is its position plus one.
        assertEquals("Level 3", name.getText().toString());
    }

    @Test
    public void tappingReachedLevelOpensItAndLockedLevelNothing() {
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Row 3 is above the reached level, so its click is expected to start no activity at all.
        assertNull(shadowOf(levels).getNextStartedActivity());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(levels).getNextStartedActivity();
        GamePlayActivity game = Robolectric.buildActivity(GamePlayActivity.class, open).setup().get();
        // The intent from position 1 is expected to open the game showing " 2 ".
        assertEquals(" 2 ", ((TextView) game.findViewById(R.id.level)).getText().toString());
    }
}
