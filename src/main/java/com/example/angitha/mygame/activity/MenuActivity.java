/*
 * Turns the MenuView's button callbacks into screen changes. Play opens GamePlayActivity with the
 * level choice packed as extras, and levels and tour open their own activities. Like opens the
 * store page, and the sound button flips the muteSound preference and relabels itself.
 */
package com.example.angitha.mygame.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import app.audio.PrefsHelper;
import app.game.board.MenuClickListener;
import app.game.core.logic.config.BoardConfig;
import app.model.GameState;
import app.puzzle.game.core.util.ShareHelper;

import com.clevermove.android.R;
import com.example.angitha.mygame.view.MenuView;

/**
 * The main menu, which the launcher opens.
 */
public class MenuActivity extends AppCompatActivity implements MenuClickListener.Callbacks {

    private Button soundButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        MenuView menu = findViewById(R.id.menu);
        menu.setListeners(new MenuClickListener(this));
        soundButton = findViewById(R.id.muteSound);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The game screen switches the same setting.
        showSoundSetting();
    }

    private void showSoundSetting() {
        // muteSound defaults to true, so the label starts as sound_on.
        soundButton.setText(PrefsHelper.getBoolean(this, "muteSound", true) ? R.string.sound_on : R.string.sound_off);
    }

    @Override
    public void onPlay(GameState gameState) {
        // The intro leaves newGame false; setting it true here makes the game open at the level
        // saved in preferences, and saveTo carries that flag in the extras.
        BoardConfig.getInstance().newGame = true;
        Intent intent = new Intent(this, GamePlayActivity.class);
        Bundle data = new Bundle();
        gameState.saveTo(data);
        intent.putExtras(data);
        startActivity(intent);
    }

    @Override
    public void onLike() {
        // ACTION_VIEW on the store link lets the system pick an app to open it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.INSTANCE.storeLink(this))));
    }

    @Override
    public void onMuteSound() {
        // Reading the old value with the same default means the first press stores false.
        PrefsHelper.putBoolean(this, "muteSound", !PrefsHelper.getBoolean(this, "muteSound", true));
        showSoundSetting();
    }

    @Override
    public void onLevels() {
        startActivity(new Intent(this, LevelsRecyclerActivity.class));
    }

    @Override
    public void onGameTour() {
        startActivity(new Intent(this, IntroActivity.class));
    }
}
