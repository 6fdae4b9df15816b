/*
 * Listener for the darken animator's end. It sets up a new game and board geometry on
 * MainActivity, clears every listener on the darken animator, including itself, starts the
 * brighten animator, and refreshes the game adapter when one exists.
 */
package org.valnedex.android.wear.reversi;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;

/**
 * Resets the board and brightens like ResetAnimatorListener, but keeps the pager position. It also
 * tolerates a null gameAdapter.
 */
final class StartGameAnimatorListener implements AnimatorListener {

    /**
     * Board, animators and adapter are read from this activity when the animation ends, not when
     * the listener is made.
     */
    private MainActivity activity;
    
    StartGameAnimatorListener(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set up the board
        MainActivity.startNewGame(activity);
        MainActivity.updateBoardGeometry(activity);
        // Removes darkenAnimator's listeners so this handler does not run again on its next play.
        activity.darkenAnimator.removeAllListeners();

        // Animate brightening
        activity.brightenAnimator.start();

        // Refresh the pager adapter
        if (activity.gameAdapter != null) {
            activity.gameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) { }

    @Override
    public void onAnimationStart(Animator animation) { }
}
