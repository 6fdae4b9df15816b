/*
 * When run, refreshes the game pager's pages, and skips the refresh when the activity has no game
 * adapter.
 */
package org.valnedex.android.wear.reversi;

final class PostMoveRunnable implements Runnable {

    private MainActivity activity;
    
    PostMoveRunnable(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void run() {
        if (activity.gameAdapter != null) {
            activity.gameAdapter.notifyDataSetChanged();
        }
    }
}
