package org.valnedex.android.wear.reversi;

import android.support.wearable.view.GridViewPager;

final class PageChangeListener implements GridViewPager.OnPageChangeListener {

    private MainActivity activity;
    
    PageChangeListener(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void onPageSelected(int row, int column) {
        // lastRow holds the last row seen on the game pages. Dimming starts only when entering
        // row 2 and reverses only when leaving it, so repeated callbacks at 2 do not restart it.
        if (activity.pager.getAdapter() == activity.menuAdapter) {
            // In the menu, reset the stored row
            activity.lastRow = 0;
        } else if (activity.pager.getAdapter() == activity.onePlayerAdapter
                || activity.pager.getAdapter() == activity.twoPlayersAdapter
                || activity.pager.getAdapter() == activity.zeroPlayerAdapter) {
            // In a selection fragment, do nothing
        } else {
            if (row == 2) {
                if (activity.lastRow != 2) {
                    // Entering row 2, animate dimming
                    activity.dimAnimator.start();
                }
            } else if (activity.lastRow == 2) {
                // Leaving row 2, undo the dimming
                activity.dimAnimator.reverse();
            }
            // A visit to the menu resets this to 0, so the next arrival at row 2 dims again.
            activity.lastRow = row;
        }
    }

}
