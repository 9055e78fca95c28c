/*
 * A menu layout whose one added behaviour sends clicks from six child views to a single shared
 * listener passed in by the caller.
 */
package com.example.angitha.mygame.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import app.game.board.MenuClickListener;

import com.clevermove.android.R;

public class MenuView extends ConstraintLayout {

    public MenuView(Context context) {
        super(context);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Call this only after the child views exist, for example after inflation: findViewById
     * returns null for an id it cannot find, and the setOnClickListener call on it would then
     * throw a NullPointerException.
     */
    public void setListeners(MenuClickListener clickListener) {
        findViewById(R.id.play).setOnClickListener(clickListener);
        findViewById(R.id.levels).setOnClickListener(clickListener);
        findViewById(R.id.muteSound).setOnClickListener(clickListener);
        findViewById(R.id.gameTour).setOnClickListener(clickListener);
        findViewById(R.id.like).setOnClickListener(clickListener);
        findViewById(R.id.share).setOnClickListener(clickListener);

    }
}
