/*
 * Receives the position of each intro page that becomes selected.
 */
package agency.tango.materialintroscreen.controls;

public interface PageSelectionListener {
    void onPageSelected(int position);
}
