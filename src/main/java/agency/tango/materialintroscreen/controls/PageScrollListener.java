/*
 * Receives each scroll step of the intro pages as a position and an offset.
 */
package agency.tango.materialintroscreen.controls;

public interface PageScrollListener {
    void onPageScrolled(int position, float offset);
}
