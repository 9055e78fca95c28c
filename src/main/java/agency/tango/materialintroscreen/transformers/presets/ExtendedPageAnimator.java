/*
 * Preset animator whose constructor passes the view to PageAnimator and then registers vertical
 * translation, fade and scale transformers, in that order; it registers the same three
 * transformers as StandardPageAnimator.
 */
package agency.tango.materialintroscreen.transformers.presets;

import agency.tango.materialintroscreen.transformers.PageAnimator;
import agency.tango.materialintroscreen.transformers.effects.FadeTransformer;
import agency.tango.materialintroscreen.transformers.effects.ScaleTransformer;
import agency.tango.materialintroscreen.transformers.effects.TranslationYTransformer;

import android.view.View;

public class ExtendedPageAnimator extends PageAnimator {

    public ExtendedPageAnimator(View view) {
        super(view);
        addTranslationYTransformer(new TranslationYTransformer());
        addFadeTransformer(new FadeTransformer());
        addScaleTransformer(new ScaleTransformer());
    }

}
