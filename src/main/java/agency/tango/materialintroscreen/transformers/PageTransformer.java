/*
 * Changes one view according to a float the caller derives from page scrolling.
 */
package agency.tango.materialintroscreen.transformers;

import android.view.View;

public interface PageTransformer {
    void transformPage(View page, float positionOfAdjacentPages);
}
