/*
 * Refreshes the game pager's adapter, then scrolls the pager to row 1, column 0. The refresh comes
 * first so the pager holds the current pages before it moves.
 */
package org.valnedex.android.wear.reversi;

final class ShowScoreRunnable implements Runnable {

    private MainActivity activity;
    
    ShowScoreRunnable(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void run() {
        // gameAdapter must already be set here; there is no null check.
        activity.gameAdapter.notifyDataSetChanged();
        // Move to the second row
        activity.pager.setCurrentItem(1, 0, true);
    }
}
