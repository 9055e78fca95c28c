/*
 * Drives a single action button from page selection, using the adapter to get the selected slide.
 * For that slide the button either asks for the slide's own permissions, runs the action stored
 * for that position in the sparse array, or fades away. The cases are checked in that order, so a
 * slide that needs permissions wins over an entry in the array.
 */
package agency.tango.materialintroscreen.controls;

import agency.tango.materialintroscreen.SlideFragment;
import agency.tango.materialintroscreen.PermissionAction;
import agency.tango.materialintroscreen.R;
import agency.tango.materialintroscreen.adapters.SlidePagerAdapter;

import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class ButtonController implements PageSelectionListener {
    private Button button;
    private SlidePagerAdapter adapter;
    private SparseArray<PermissionAction> permissionItems;

    public ButtonController(Button button, SlidePagerAdapter adapter, SparseArray<PermissionAction> rules) {
        this.button = button;
        this.adapter = adapter;
        this.permissionItems = rules;
    }

    /**
     * Fades in only when the button was not already visible, so moving between two pages that both
     * show it does not replay the animation; without an attached activity it appears with no
     * animation.
     */
    private void showButton(SlideFragment introSlide){
        if (button.getVisibility() != View.VISIBLE) {
            button.setVisibility(View.VISIBLE);
            if (introSlide.getActivity() != null) {
                button.startAnimation(AnimationUtils.loadAnimation(introSlide.getActivity(), R.anim.fade_in));
            }
        }
    }

    /**
     * An entry counts only if one exists at this position and the static check on its button text
     * reports not granted.
     */
    private boolean hasPendingPermission(int position) {
        return this.permissionItems.get(position) != null
                && SlideFragment.isPermissionNotGranted(this.permissionItems.get(position).getButtonText());
    }

    @Override
    public void onPageSelected(int position) {
        SlideFragment introSlide = adapter.getItem(position);

        if (introSlide.needsPermission()) {
            showButton(introSlide);
            button.setText(introSlide.getActivity().getString(R.string.grant_permissions));
            button.setOnClickListener(new PermissionClickListener(this, introSlide));
        } else if(hasPendingPermission(position)) {
            showButton(introSlide);
            button.setText(this.permissionItems.get(position).getButtonText());
            button.setOnClickListener(this.permissionItems.get(position).getClickListener());
        } else {
            // The check stops the fade-out repeating on pages where the button is already hidden,
            // and INVISIBLE rather than GONE keeps its layout space.
            if (button.getVisibility() != View.INVISIBLE) {
                button.startAnimation(AnimationUtils.loadAnimation(introSlide.getContext(),
                        R.anim.fade_out));
                button.setVisibility(View.INVISIBLE);
            }
        }
    }
}
