package org.valnedex.android.wear.reversi;

final class DelayedHintRunnable implements Runnable {

    private MainActivity activity;
    
    DelayedHintRunnable(MainActivity _activity) {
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
