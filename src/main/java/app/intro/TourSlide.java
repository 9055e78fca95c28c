/*
 * Interactive intro slide that hosts a playable tour board. Creating the view switches the
 * BoardConfig instance into tour mode and passes the board, three step images, the completion text
 * and the background to a new BoardController. Forward navigation is then blocked, with a
 * localized error message, until the controller's remaining count is 1, when tour mode is switched
 * off.
 */
package app.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.game.board.BoardController;
import app.game.core.logic.config.BoardConfig;

import com.clevermove.android.R;
import com.example.angitha.mygame.view.BoardView;

public class TourSlide extends SlideFragment {

    /**
     * Obtained from BoardConfig.getInstance, and its tourMode flag is toggled by this slide.
     */
    BoardConfig settings;
    /**
     * Created in onCreateView and read by canMoveFurther, so the view must exist before navigation
     * is checked.
     */
    private BoardController tourController;

    public TourSlide() {
        settings = BoardConfig.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_slide, container, false);

        BoardView boardView = view.findViewById(R.id.game_tour_table_layout);
        ConstraintLayout playingField = view.findViewById(R.id.game_background);

        ImageView step1 = view.findViewById(R.id.step1_img);
        ImageView step2 = view.findViewById(R.id.step2_img);
        ImageView step3 = view.findViewById(R.id.step3_img);

        TextView tourCompleted = view.findViewById(R.id.tour_completed);

        // Set before the controller is constructed so tour mode is already on when the controller
        // is built.
        settings.tourMode = true;
        tourController = new BoardController(getContext(), boardView, step1, step2, step3, tourCompleted, playingField);
        return view;
    }

    @Override
    public int backgroundColor() {
        return R.color.colorPrimary;
    }

    @Override
    public int buttonsColor() {
        return R.color.pink_dark;
    }

    @Override
    public boolean canMoveFurther() {
        // Leaving the slide is allowed only once the tour board reports 1
        if (tourController.getRemaining() == 1) {
            // Tour mode is turned off only here, so each blocked attempt to move on leaves it on.
            settings.tourMode = false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String cantMoveFurtherErrorMessage() {
        // Text shown when canMoveFurther returns false.
        return getString(R.string.error_message);
    }
}
