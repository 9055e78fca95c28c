/*
 * Tests the menu that the launcher activity opens. Its buttons should all be visible, and each
 * should start the expected activity or intent. Its sound button writes the "muteSound"
 * preference, which GamePlayActivity's sound icon reads and can flip back. Started intents are
 * only recorded by shadowOf(...).getNextStartedActivity(), so a second screen runs only when a
 * test builds it from that intent.
 */
package com.example.angitha.mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.audio.PrefsHelper;
import app.game.core.logic.config.BoardConfig;

import com.clevermove.android.R;
import com.example.angitha.mygame.activity.GamePlayActivity;
import com.example.angitha.mygame.activity.IntroActivity;
import com.example.angitha.mygame.activity.LevelsRecyclerActivity;
import com.example.angitha.mygame.activity.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.clevermove.android";
    private final Context app = RuntimeEnvironment.getApplication();

    private Activity menu() throws Exception {
        // The activity that the manifest names for the launcher is itself expected to be
        // MenuActivity.
        return Robolectric.buildActivity(Screens.launcherActivity()).setup().get();
    }

    private Intent click(Activity menu, int id) {
        menu.findViewById(id).performClick();
        // getNextStartedActivity takes the recorded intent off the queue, or gives null if the
        // click started nothing, so each intent is read once.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void launcherOpensMenuAfterRemoteConfigIsActivated() throws Exception {
        Activity menu = menu();
        assertTrue(menu instanceof MenuActivity);
        for (int id : new int[]{R.id.play, R.id.levels, R.id.gameTour, R.id.share, R.id.like, R.id.muteSound}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        // get(0) throws if nothing was logged under "Application"; the message is expected once
        // the remote config fetch has completed during setup.
        assertEquals("remote config is fetched.", ShadowLog.getLogsForTag("Application").get(0).msg);
    }

    @Test
    public void playOpensGameAtSavedLevel() throws Exception {
        // Level 2 is saved, and the game it opens is expected to show " 3 " with 8 pieces on the
        // board.
        BoardConfig.getInstance().setCurrentLevel(2);
        BoardConfig.getInstance().saveProgress(app);
        Intent play = click(menu(), R.id.play);
        assertEquals(GamePlayActivity.class.getName(), play.getComponent().getClassName());
        GamePlayActivity game = Robolectric.buildActivity(GamePlayActivity.class, play).setup().get();
        assertEquals(" 3 ", ((TextView) game.findViewById(R.id.level)).getText().toString());
        assertEquals(8, Screens.pieces(game.findViewById(R.id.board)));
    }

    @Test
    public void levelsAndGameTourOpenTheirScreens() throws Exception {
        Activity menu = menu();
        assertEquals(LevelsRecyclerActivity.class.getName(), click(menu, R.id.levels).getComponent().getClassName());
        assertEquals(IntroActivity.class.getName(), click(menu, R.id.gameTour).getComponent().getClassName());
    }

    @Test
    public void shareAndLikeCarryTheStoreLink() throws Exception {
        Activity menu = menu();
        Intent chooser = click(menu, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps its ACTION_SEND intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));

        Intent like = click(menu, R.id.like);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        // Like opens STORE_LINK directly with ACTION_VIEW, with no chooser.
        assertEquals(STORE_LINK, like.getDataString());
    }

    @Test
    public void soundControlSwitchesTheSettingTheGameObeys() throws Exception {
        Activity menu = menu();
        menu.findViewById(R.id.muteSound).performClick();
        assertEquals("Sound off", ((TextView) menu.findViewById(R.id.muteSound)).getText().toString());
        // The default true passed here means an unset preference reads as sound on, so false
        // proves the click wrote it.
        assertEquals(false, PrefsHelper.getBoolean(app, "muteSound", true));

        GamePlayActivity game = Robolectric.buildActivity(GamePlayActivity.class).setup().get();
        ImageView sound = game.findViewById(R.id.sound);
        // A game started afterwards is expected to show the off icon. Clicking it shows the on
        // icon and writes true back to the shared preference.
        assertEquals(R.drawable.ic_music_player_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertEquals(R.drawable.ic_music_player_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
        assertEquals(true, PrefsHelper.getBoolean(app, "muteSound", true));
    }
}
