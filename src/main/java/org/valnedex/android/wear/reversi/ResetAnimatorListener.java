/*
 * Restarts the game through an animation. When the animation starts it clears the game-over flag.
 * When it ends, it sets up a new game and its geometry, returns the pager to the first page, and
 * removes every listener from darkenAnimator. It then starts the brightening animation.
 */
package org.valnedex.android.wear.reversi;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;

final class ResetAnimatorListener implements AnimatorListener {

    private MainActivity activity;
    
    ResetAnimatorListener(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set up the board
        MainActivity.startNewGame(activity);
        MainActivity.updateBoardGeometry(activity);

        // Move to the first screen
        activity.pager.setCurrentItem(0, 0, true);
        activity.gameAdapter.notifyDataSetChanged();
        activity.darkenAnimator.removeAllListeners();

        // Animate brightening
        activity.brightenAnimator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animation) { }

    @Override
    public void onAnimationStart(Animator animation) {
        TextState.gameOver = false;
    }
}
