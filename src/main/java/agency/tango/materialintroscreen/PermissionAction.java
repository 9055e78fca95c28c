/*
 * Pairs a label with a click handler, so a message button can offer an action.
 */
package agency.tango.materialintroscreen;

import android.view.View;

/**
 * The message button's text and action for a slide whose permission is not granted yet.
 */
public interface PermissionAction {
    String getButtonText();

    View.OnClickListener getClickListener();
}
