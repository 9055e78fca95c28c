/*
 * Sets alpha to one minus the given value: 0 leaves the view opaque, 0.25 gives alpha 0.75, and 1
 * makes it fully transparent.
 */
package agency.tango.materialintroscreen.transformers.effects;

import agency.tango.materialintroscreen.transformers.PageTransformer;

import android.view.View;

public class FadeTransformer implements PageTransformer {
    @Override
    public void transformPage(View page, float positionOfAdjacentPages) {
        page.setAlpha(1 - positionOfAdjacentPages);
    }
}
