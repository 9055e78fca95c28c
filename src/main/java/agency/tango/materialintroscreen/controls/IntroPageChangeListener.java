/*
 * Fans out ViewPager page events to three registered lists: animators and scroll listeners on each
 * scroll step, and selection listeners when a page is selected. Listeners are called in the order
 * they were added, and adding the same one twice calls it twice. The add methods return this, so
 * registration can be chained.
 */
package agency.tango.materialintroscreen.controls;

import agency.tango.materialintroscreen.adapters.SlidePagerAdapter;
import agency.tango.materialintroscreen.transformers.PageAnimator;

import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    private final SlidePagerAdapter adapter;
    private List<PageSelectionListener> selectionListeners = new ArrayList<>();
    private List<PageAnimator> animators = new ArrayList<>();
    private List<PageScrollListener> scrollListeners = new ArrayList<>();

    public IntroPageChangeListener(SlidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean isFirstPage(int position) {
        return position == 0;
    }

    public IntroPageChangeListener addAnimator(PageAnimator pageAnimator) {
        animators.add(pageAnimator);
        return this;
    }

    public IntroPageChangeListener addScrollListener(PageScrollListener pageScrollListener) {
        scrollListeners.add(pageScrollListener);
        return this;
    }

    public IntroPageChangeListener addSelectionListener(PageSelectionListener pageSelectionListener) {
        selectionListeners.add(pageSelectionListener);
        return this;
    }

    /**
     * Scroll state changes are not used.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The pager reports the left-hand page of the pair in view and how far, from 0 toward 1, the
     * next page has moved in. Page 0 uses animateFirst even when it is also the last page, because
     * that case is checked first; with five slides, position 4 uses animateLast and positions 1 to
     * 3 use animateDefault.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isFirstPage(position)) {
            for (PageAnimator pageAnimator : animators) {
                pageAnimator.animateFirst(positionOffset);
            }
        } else if (adapter.isLastPosition(position)) {
            for (PageAnimator pageAnimator : animators) {
                pageAnimator.animateLast(positionOffset);
            }
        } else {
            for (PageAnimator pageAnimator : animators) {
                pageAnimator.animateDefault(positionOffset);
            }
        }
        // Scroll listeners run only after every animator has handled this offset.
        for (PageScrollListener pageScrollListener : scrollListeners) {
            pageScrollListener.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (PageSelectionListener pageSelectionListener : selectionListeners) {
            pageSelectionListener.onPageSelected(position);
        }
    }
}
