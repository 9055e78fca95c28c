/*
 * Intro slide that shows a fixed layout with its own background and button colours and always lets
 * the user move on.
 */
package app.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.clevermove.android.R;

public class CustomSlide extends SlideFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is added to the container by the
        // fragment machinery, not here.
        return inflater.inflate(R.layout.intro_custom_fragment, container, false);
    }

    @Override
    public int backgroundColor() {
        // Returns a colour resource id, not a resolved colour value.
        return R.color.custom_slide_background;
    }

    @Override
    public int buttonsColor() {
        return R.color.custom_slide_buttons;
    }

    @Override
    public boolean canMoveFurther() {
        return true;
    }
}
