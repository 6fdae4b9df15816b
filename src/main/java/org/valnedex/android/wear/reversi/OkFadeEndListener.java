/*
 * End callback for the OK button's fade. It reaches the NewConfirmFragment's navigator through the
 * click listener that created it and asks it to start the game. It does nothing on start or
 * repeat.
 */
package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

final class OkFadeEndListener implements Animation.AnimationListener {

    private OkClickListener outer;

    OkFadeEndListener(OkClickListener listener) {
        outer = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Runs when the fade-out ends; PAGE_START_GAME clears TextState.noGameStarted and then
        // starts the darken animator.
        outer.parent.listener.navigate(ScreenNavigator.PAGE_START_GAME);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
