/*
 * Base for intro slides: a subclass supplies its colour resources and may override canMoveFurther
 * to lock itself, which isLocked reports as the negation. The permission hooks report that nothing
 * is needed, and requestPermissions does nothing.
 */
package agency.tango.materialintroscreen;

import android.support.v4.app.Fragment;

/**
 * A slide of the intro, with its colours. A slide that can't be moved past yet is locked.
 */
public abstract class SlideFragment extends Fragment {

    public abstract int backgroundColor();

    public abstract int buttonsColor();

    public boolean canMoveFurther() {
        return true;
    }

    public String cantMoveFurtherErrorMessage() {
        // Read through Fragment.getString, so this needs the fragment attached to a context.
        return getString(R.string.error_message);
    }

    public boolean isLocked() {
        return !canMoveFurther();
    }

    /**
     * A locked slide may still be left backwards.
     */
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * The slides here ask for no permission.
     */
    public boolean needsPermission() {
        return false;
    }

    public void requestPermissions() {
    }

    /**
     * With no permission asked for, none is pending.
     */
    public static boolean isPermissionNotGranted(String permission) {
        return false;
    }
}
