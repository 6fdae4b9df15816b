package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;

/**
 * Stand-in for the Wearable Support Library's FragmentGridPagerAdapter: gives a GridViewPager the
 * fragment of each page of its grid.
 */
public abstract class FragmentGridPagerAdapter {

    final FragmentManager fragmentManager;
    GridViewPager pager;

    public FragmentGridPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getFragment(int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    /**
     * Makes the pager that shows this adapter show a fresh fragment for its current page.
     */
    public void notifyDataSetChanged() {
        // Rebuilds only the shown page; the library's pager refreshes every page it keeps.
        if (pager != null && pager.getAdapter() == this) {
            pager.showPage();
        }
    }
}
