/*
 * Robolectric tests that step through the intro's ViewPager by clicking its next button. They
 * check each slide's background colour and text, then play the game tour's puzzle with
 * Screens.drag. Every test first sets the current level to 2 and saves it, which GamePlayActivity
 * shows as " 3 ". The last test can therefore tell that finishing the tour leaves saved progress
 * alone.
 */
package com.example.angitha.mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.audio.Emoji;
import app.game.core.logic.config.BoardConfig;

import com.clevermove.android.R;
import com.example.angitha.mygame.activity.GamePlayActivity;
import com.example.angitha.mygame.activity.IntroActivity;
import com.example.angitha.mygame.view.BoardView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private ActivityController<IntroActivity> controller;
    private IntroActivity intro;
    private ViewPager pager;

    @Before
    public void openIntro() {
        // The level is saved before the activity is built, so the tour test has a known level to
        // compare against once the intro has finished.
        BoardConfig.getInstance().setCurrentLevel(2);
        BoardConfig.getInstance().saveProgress(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(IntroActivity.class).setup();
        intro = controller.get();
        pager = intro.findViewById(R.id.intro_pager);
    }

    @After
    public void closeIntro() {
        // The tour test destroys the controller itself before it starts the game, so this guard
        // skips a second destroy.
        if (!intro.isDestroyed()) {
            controller.destroy();
        }
    }

    private void next() {
        intro.findViewById(R.id.intro_next).performClick();
        // Runs the main-looper work posted by the click, so the page change and background update
        // have happened before anything is asserted.
        ShadowLooper.idleMainLooper();
    }

    private int background() {
        // The cast assumes intro_root's background is a ColorDrawable; any other drawable throws
        // ClassCastException here.
        return ((ColorDrawable) intro.findViewById(R.id.intro_root).getBackground()).getColor();
    }

    private View tour(int id) {
        return pager.findViewById(id);
    }

    @Test
    public void slidesPageThroughWithTheirColoursAndTheGoal() {
        assertEquals(ContextCompat.getColor(intro, R.color.custom_slide_background), background());
        next();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(ContextCompat.getColor(intro, R.color.second_slide_background), background());
        String goal = ((TextView) pager.findViewById(R.id.part_one)).getText().toString();
        // Each half of the goal text is a string resource followed by an emoji from
        // Emoji.fromCodePoint; startsWith and endsWith leave the text between them unchecked.
        assertTrue(goal.startsWith(intro.getString(R.string.goalPartOne) + Emoji.fromCodePoint(0x1F60A)));
        assertTrue(goal.endsWith(intro.getString(R.string.goalPartTwo) + Emoji.fromCodePoint(0x1F61E)));
        next();
        assertEquals(ContextCompat.getColor(intro, R.color.colorPrimary), background());
        assertEquals(intro.getString(R.string.finish), ((TextView) intro.findViewById(R.id.intro_next)).getText().toString());
    }

    @Test
    public void unsolvedTourKeepsTheIntroOnItWithItsErrorMessage() {
        next();
        next();
        // This third click comes on the last page with the tour unsolved, so the pager is expected
        // to stay on page 2 and show the error toast instead of finishing.
        next();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(intro.isFinishing());
        assertEquals(intro.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void solvedTourShowsEachStepThenFinishesAndLeavesProgressAsItWas() {
        next();
        next();
        BoardView board = (BoardView) tour(R.id.game_tour_table_layout);
        assertEquals(View.VISIBLE, tour(R.id.step1_img).getVisibility());
        // Each drag takes a piece from (row, column) to (toRow, toColumn); every jump is expected
        // to reveal the next step's image.
        Screens.drag(board, 2, 2, 2, 4);
        assertEquals(View.VISIBLE, tour(R.id.step2_img).getVisibility());
        Screens.drag(board, 4, 5, 2, 5);
        assertEquals(View.VISIBLE, tour(R.id.step3_img).getVisibility());
        Screens.drag(board, 2, 5, 2, 3);
        // After the third jump the completion view shows and the step 3 image is hidden again.
        assertEquals(View.VISIBLE, tour(R.id.tour_completed).getVisibility());
        assertEquals(View.INVISIBLE, tour(R.id.step3_img).getVisibility());
        next();
        assertTrue(intro.isFinishing());

        // The intro is destroyed before the game starts; " 3 " means the saved level is still 2,
        // so the tour did not change progress.
        controller.destroy();
        GamePlayActivity game = Robolectric.buildActivity(GamePlayActivity.class).setup().get();
        assertEquals(" 3 ", ((TextView) game.findViewById(R.id.level)).getText().toString());
    }
}
