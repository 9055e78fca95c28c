/*
 * Holds three lists of PageTransformer, each run in insertion order on the one view given at
 * construction. Each animate method picks a list and an offset and runs every transformer in that
 * list on the view. Callers register transformers first, then call animateFirst, animateDefault,
 * animateLast and animateExit as the pages move.
 */
package agency.tango.materialintroscreen.transformers;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves one view of the intro as its pages scroll: it rises into place while the first page is
 * left, fades while the last page is, and shrinks away when the intro closes.
 */
public abstract class PageAnimator {
    private final View view;
    private final List<PageTransformer> translationYTransformers = new ArrayList<>();
    private final List<PageTransformer> fadeTransformers = new ArrayList<>();
    private final List<PageTransformer> scaleTransformers = new ArrayList<>();

    protected PageAnimator(View view) {
        this.view = view;
    }

    public void addTranslationYTransformer(PageTransformer transformer) {
        translationYTransformers.add(transformer);
    }

    public void addFadeTransformer(PageTransformer transformer) {
        fadeTransformers.add(transformer);
    }

    public void addScaleTransformer(PageTransformer transformer) {
        scaleTransformers.add(transformer);
    }

    public void animateFirst(float offset) {
        transform(translationYTransformers, offset);
    }

    public void animateDefault(float offset) {
        // The offset argument is ignored: the translation list always gets 1, the same as
        // animateFirst called with offset 1.
        transform(translationYTransformers, 1);
    }

    public void animateLast(float offset) {
        transform(fadeTransformers, offset);
    }

    public void animateExit() {
        transform(scaleTransformers, 1);
    }

    private void transform(List<PageTransformer> transformers, float offset) {
        for (PageTransformer transformer : transformers) {
            transformer.transformPage(view, offset);
        }
    }
}
