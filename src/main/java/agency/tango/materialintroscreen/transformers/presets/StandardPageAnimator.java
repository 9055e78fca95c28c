/*
 * Preset animator whose constructor passes the view to PageAnimator and then registers vertical
 * translation, fade and scale transformers, in that order, so no further setup is needed before
 * use.
 */
package agency.tango.materialintroscreen.transformers.presets;

import agency.tango.materialintroscreen.transformers.PageAnimator;
import agency.tango.materialintroscreen.transformers.effects.FadeTransformer;
import agency.tango.materialintroscreen.transformers.effects.ScaleTransformer;
import agency.tango.materialintroscreen.transformers.effects.TranslationYTransformer;

import android.view.View;

public class StandardPageAnimator extends PageAnimator {

    public StandardPageAnimator(View view) {
		super(view);
        addTranslationYTransformer(new TranslationYTransformer());
        addFadeTransformer(new FadeTransformer());
		addScaleTransformer(new ScaleTransformer());
    }
}
