/*
 * Shrinks the view equally on both axes to one minus the given value: 0 keeps full size, 0.4 gives
 * 0.6, and 1 scales it to nothing.
 */
package agency.tango.materialintroscreen.transformers.effects;

import agency.tango.materialintroscreen.transformers.PageTransformer;

import android.view.View;

public class ScaleTransformer implements PageTransformer {
    @Override
    public void transformPage(View page, float positionOfAdjacentPages) {
        float scale = 1 - positionOfAdjacentPages;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
