/*
 * Puts the three intro slides into a ViewPager and adds a page-change listener that drives two
 * PageAnimators (message and next buttons), a ButtonController and this activity. Each selection
 * recolours the screen and the next button from the slide's colour resources and sets the button's
 * label. Next-button clicks go through onClick, which refuses a locked slide, moves one page on,
 * or on the last page hands over to CompleteClickListener, which holds this activity as the
 * IntroHost it can finish.
 */
package com.example.angitha.mygame.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import agency.tango.materialintroscreen.IntroHost;
import agency.tango.materialintroscreen.PermissionAction;
import agency.tango.materialintroscreen.SlideFragment;
import agency.tango.materialintroscreen.adapters.SlidePagerAdapter;
import agency.tango.materialintroscreen.controls.ButtonController;
import agency.tango.materialintroscreen.controls.IntroPageChangeListener;
import agency.tango.materialintroscreen.controls.PageSelectionListener;
import agency.tango.materialintroscreen.controls.actions.CompleteClickListener;
import agency.tango.materialintroscreen.transformers.PageAnimator;
import agency.tango.materialintroscreen.transformers.presets.ExtendedPageAnimator;
import agency.tango.materialintroscreen.transformers.presets.StandardPageAnimator;

import app.game.core.logic.config.BoardConfig;
import app.intro.CustomSlide;
import app.intro.GoalSlide;
import app.intro.TourSlide;

import com.clevermove.android.R;

/**
 * The intro: the custom slide, the goal slide and the tour. A slide that can't be moved past yet
 * keeps the intro on it and shows its error message.
 */
public class IntroActivity extends AppCompatActivity
        implements IntroHost, PageSelectionListener, View.OnClickListener {

    private ViewPager pager;
    private SlidePagerAdapter adapter;
    private Button nextButton;
    private CompleteClickListener completeClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // The tour plays the first level's board; nothing in tour mode saves progress.
        BoardConfig.getInstance().setCurrentLevel(0);

        pager = findViewById(R.id.intro_pager);
        nextButton = findViewById(R.id.intro_next);
        Button messageButton = findViewById(R.id.intro_message);
        // Slides are added in display order, so positions 0, 1 and 2 hold the custom, goal and
        // tour slides.
        adapter = new SlidePagerAdapter(getSupportFragmentManager());
        adapter.addSlide(new CustomSlide());
        adapter.addSlide(new GoalSlide());
        adapter.addSlide(new TourSlide());
        pager.setAdapter(adapter);

        // Kept in a variable because the same animator goes both to CompleteClickListener and to
        // the page listener.
        PageAnimator nextAnimator = new ExtendedPageAnimator(nextButton);
        completeClickListener = new CompleteClickListener(this, nextAnimator);
        // The empty SparseArray gives the ButtonController no PermissionAction for any position.
        IntroPageChangeListener pageChangeListener = new IntroPageChangeListener(adapter)
                .addAnimator(new StandardPageAnimator(messageButton))
                .addAnimator(nextAnimator)
                .addSelectionListener(new ButtonController(messageButton, adapter, new SparseArray<PermissionAction>()))
                .addSelectionListener(this);
        pager.addOnPageChangeListener(pageChangeListener);
        nextButton.setOnClickListener(this);
        // ViewPager reports no selection for the page it starts on, so this call paints page 0's
        // colours and button text, and runs the other listeners for it, before any swipe.
        pageChangeListener.onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        SlideFragment slide = adapter.getItem(position);
        // backgroundColor and buttonsColor return colour resource ids, resolved here through
        // ContextCompat.getColor.
        findViewById(R.id.intro_root).setBackgroundColor(ContextCompat.getColor(this, slide.backgroundColor()));
        nextButton.setBackgroundColor(ContextCompat.getColor(this, slide.buttonsColor()));
        nextButton.setText(position == adapter.getLastPosition() ? R.string.finish : R.string.next);
    }

    /**
     * Next moves on one slide, and on the last slide finishes the intro, unless the slide is locked.
     */
    @Override
    public void onClick(View view) {
        int position = pager.getCurrentItem();
        SlideFragment slide = adapter.getItem(position);
        // The lock is checked first, so a locked last slide cannot finish the intro either.
        if (slide.isLocked()) {
            Toast.makeText(this, slide.cantMoveFurtherErrorMessage(), Toast.LENGTH_SHORT).show();
        } else if (adapter.isLastPosition(position)) {
            completeClickListener.onClick(view);
        } else {
            // The smooth scroll fires onPageSelected through the listener, which recolours the
            // screen and relabels the button for the new slide.
            pager.setCurrentItem(position + 1, true);
        }
    }

    @Override
    public void finishIntro() {
        // Called back through IntroHost; finishing leads to onDestroy, which clears tourMode.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A game opened after the intro is not in tour mode.
        BoardConfig.getInstance().tourMode = false;
        super.onDestroy();
    }
}
