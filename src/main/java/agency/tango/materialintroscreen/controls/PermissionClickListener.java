/*
 * Forwards a click on the grant button to the slide, which runs its own permission request; the
 * listener keeps the controller and slide it was built with.
 */
package agency.tango.materialintroscreen.controls;

import agency.tango.materialintroscreen.SlideFragment;

import android.view.View;

class PermissionClickListener implements View.OnClickListener {
    final ButtonController controller;
    final SlideFragment slide;

    PermissionClickListener(ButtonController controller, SlideFragment slide) {
        this.controller = controller;
        this.slide = slide;
    }

    @Override
    public void onClick(View view) {
        slide.requestPermissions();
    }
}
