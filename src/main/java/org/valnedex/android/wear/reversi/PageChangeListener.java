package org.valnedex.android.wear.reversi;

import android.support.wearable.view.GridViewPager;

final class PageChangeListener implements GridViewPager.OnPageChangeListener {

    private MainActivity activity;
    
    PageChangeListener(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void onPageSelected(int position, int column) {
        // moveCount holds the last position seen on the game pages. Dimming starts only when
        // entering position 2 and reverses only when leaving it, so repeated callbacks at 2 do not
        // restart it.
        if (activity.pager.getAdapter() == activity.menuFragment) {
            // In the menu, reset the stored position
            activity.moveCount = 0;
        } else if (activity.pager.getAdapter() == activity.modeFragment
                || activity.pager.getAdapter() == activity.sideFragment
                || activity.pager.getAdapter() == activity.colorFragment) {
            // In a selection fragment, do nothing
        } else {
            if (position == 2) {
                if (activity.moveCount != 2) {
                    // Entering position 2, animate dimming
                    activity.dimAnimator.start();
                }
            } else if (activity.moveCount == 2) {
                // Leaving position 2, undo the dimming
                activity.dimAnimator.reverse();
            }
            // A visit to the menu resets this to 0, so the next arrival at position 2 dims again.
            activity.moveCount = position;
        }
    }

}
