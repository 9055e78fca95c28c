package agency.tango.materialintroscreen.transformers.effects;

import agency.tango.materialintroscreen.DimenRes;
import agency.tango.materialintroscreen.transformers.PageTransformer;

import android.view.View;

public class TranslationYTransformer implements PageTransformer {
    @Override
    public void transformPage(View page, float positionOfAdjacentPages) {
        // At offset 0 the page is shifted by the full dimension, and at 0.25 by three quarters of
        // it.
        float alpha = 1 - (positionOfAdjacentPages);
        int pageTranslation = page.getResources().getDimensionPixelOffset(DimenRes.y_offset);
        page.setTranslationY(alpha * pageTranslation);
    }
}
