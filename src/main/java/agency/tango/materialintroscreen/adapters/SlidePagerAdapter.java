/*
 * Supplies intro slides to a ViewPager from an in-memory list, appending them through addSlide and
 * answering the position questions that page listeners ask. FragmentStatePagerAdapter may create
 * or restore the fragment at a position, so instantiateItem writes that instance back into the
 * list and keeps getItem and the lock checks pointed at the fragment actually shown.
 */
package agency.tango.materialintroscreen.adapters;

import agency.tango.materialintroscreen.SlideFragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SlidePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<SlideFragment> slides = new ArrayList<>();

    public SlidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SlideFragment fragment = (SlideFragment) super.instantiateItem(container, position);
        // Replaces the stored slide with the fragment the base class returned, which can be a
        // restored instance rather than the one originally added.
        slides.set(position, fragment);
        return fragment;
    }

    public void addSlide(SlideFragment fragment) {
        slides.add(getCount(), fragment);
        // Tells the pager the count changed so the new page appears.
        notifyDataSetChanged();
    }

    @Override
    public SlideFragment getItem(int position) {
        return slides.get(position);
    }

    public boolean isLastPosition(int position) {
        return position == (getCount() - 1);
    }

    public int getLastPosition() {
        return getCount() - 1;
    }

    /**
     * True only for the index one past the last slide, and only when that last slide is locked;
     * with three slides, position 3 qualifies if slide 2 is locked.
     */
    public boolean isBeyondLast(int position) {
        return (position == getCount() && getItem(getCount() - 1).isLocked());
    }

    /**
     * A slide is reachable when it is unlocked, or when it is locked but has back enabled.
     */
    public boolean isSlideAccessible(int position) {
        SlideFragment introSlide = getItem(position);
        return (!introSlide.isLocked() || introSlide.isBackEnabled());
    }
}
