/*
 * Restores the level choice from the intent extras into BoardConfig and records the level being
 * opened as the highest reached. It then builds a BoardController over the screen's views and
 * forwards each control's click to it, so the activity only maps button ids to controller calls.
 */
package com.example.angitha.mygame.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import app.audio.PrefsHelper;
import app.game.board.BoardController;
import app.game.core.logic.config.BoardConfig;
import app.model.GameState;

import com.clevermove.android.R;

/**
 * The game screen: opens the level that the intent's GameState chose, and hands the controls to
 * the BoardController.
 */
public class GamePlayActivity extends AppCompatActivity implements View.OnClickListener {

    private BoardController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);
        // Must run before getCurrentLevel: with no extras it sets newGame, so the level comes from
        // preferences; with the menu's extras it applies their selectedLevel and newGame.
        GameState.restoreFrom(getIntent().getExtras());
        BoardConfig progress = BoardConfig.getInstance();
        // The level played counts as the highest reached only once it is; see checkAutoAdvance.
        progress.savedMaxLevel = progress.getCurrentLevel(this);

        ImageView soundButton = findViewById(R.id.sound);
        // A stored muteSound of true, which is also the default, shows the music-on icon.
        soundButton.setImageResource(PrefsHelper.getBoolean(this, "muteSound", true) ? R.drawable.ic_music_player_on : R.drawable.ic_music_player_off);
        controller = new BoardController(this, findViewById(R.id.board), findViewById(R.id.level),
                findViewById(R.id.prev), findViewById(R.id.next), findViewById(R.id.check),
                findViewById(R.id.reset), findViewById(R.id.undo), soundButton, findViewById(R.id.game_root));
        // Listeners are attached only after the controller exists, so a click never reaches a null
        // controller.
        for (int id : new int[]{R.id.prev, R.id.next, R.id.check, R.id.reset, R.id.undo, R.id.sound}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prev:
                controller.goToPreviousLevel();
                break;

            case R.id.next:
                controller.goToNextLevel();
                break;

            case R.id.check:
                // The check button calls resumeGame; the tests expect it to take back the last
                // jump.
                controller.resumeGame();
                break;

            case R.id.reset:
                controller.retryBoard();
                break;

            case R.id.undo:
                // The undo button leaves the game screen through the controller's finishActivity.
                controller.finishActivity();
                break;

            case R.id.sound:
                controller.toggleSound();
                break;
        }
    }
}
