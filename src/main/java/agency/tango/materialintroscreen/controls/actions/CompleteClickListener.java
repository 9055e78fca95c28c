/*
 * Ends the intro when clicked: the exit animation on the page animator is started before the host
 * is told to finish, so the animation begins while the intro is still in place.
 */
package agency.tango.materialintroscreen.controls.actions;

import agency.tango.materialintroscreen.IntroHost;
import agency.tango.materialintroscreen.transformers.PageAnimator;

import android.view.View;

public class CompleteClickListener implements View.OnClickListener {
    private final IntroHost activity;
    private final PageAnimator animator;

    public CompleteClickListener(IntroHost activity, PageAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onClick(View v) {
        animator.animateExit();
        activity.finishIntro();
    }
}
