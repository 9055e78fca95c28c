/*
 * Intro slide explaining the game's goal. It inflates a layout and fills one text view with two
 * localized strings, each followed by an emoji built from a stored code point. Moving to the next
 * slide is always allowed.
 */
package app.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.audio.Emoji;

import com.clevermove.android.R;

public class GoalSlide extends SlideFragment {

    /**
     * Code points passed to Emoji.fromCodePoint when the goal text is built.
     */
    int smileCode = 0x1F60A;
    int sadCode = 0x1F61E;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View goalSlide = inflater.inflate(R.layout.how_to_play_custom_fragment, container, false);
        TextView goal = goalSlide.findViewById(R.id.part_one);
        String goalPartOne = getActivity().getString(R.string.goalPartOne);
        String goalPartTwo = getActivity().getString(R.string.goalPartTwo);
        // The result is two lines: part one followed by the smiling emoji, a newline, then part
        // two followed by the sad emoji.
        goal.setText(String.format("%s%s\n%s%s", goalPartOne, Emoji.fromCodePoint(smileCode), goalPartTwo, Emoji.fromCodePoint(sadCode)));
        return goalSlide;
    }

    @Override
    public int backgroundColor() {
        // Colour resource ids are returned, and the intro library resolves them for the slide and
        // its buttons.
        return R.color.second_slide_background;
    }

    @Override
    public int buttonsColor() {
        return R.color.second_slide_buttons;
    }

    @Override
    public boolean canMoveFurther() {
        return true;
    }
}
