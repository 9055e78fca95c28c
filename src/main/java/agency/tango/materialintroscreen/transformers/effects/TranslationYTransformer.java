/*
 * Shifts a page down by the y_offset dimension scaled by one minus the given position: at 1 it
 * stays in place, at 0.5 it moves half the offset, and at 0 it moves the full offset.
 */
package agency.tango.materialintroscreen.transformers.effects;

import agency.tango.materialintroscreen.R;
import agency.tango.materialintroscreen.transformers.PageTransformer;

import android.view.View;

public class TranslationYTransformer implements PageTransformer {
    @Override
    public void transformPage(View page, float positionOfAdjacentPages) {
        float alpha = 1 - (positionOfAdjacentPages);
        int pageTranslation = page.getResources().getDimensionPixelOffset(R.dimen.y_offset);
        page.setTranslationY(alpha * pageTranslation);
    }
}
