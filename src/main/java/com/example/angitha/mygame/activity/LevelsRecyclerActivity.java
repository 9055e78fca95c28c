/*
 * Shows the levels as a vertical list, the LinearLayoutManager default, with LevelsAdapter
 * supplying rows from this activity's context.
 */
package com.example.angitha.mygame.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.levels.LevelsAdapter;

import com.clevermove.android.R;

/**
 * Every level, with its lock state; a reached level opens the game there.
 */
public class LevelsRecyclerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);
        RecyclerView levels = findViewById(R.id.levels_list);
        // Without a layout manager, RecyclerView lays out no rows.
        levels.setLayoutManager(new LinearLayoutManager(this));
        levels.setAdapter(new LevelsAdapter(this));
    }
}
