/*
 * Last step of the one player icon chain: when the page fade-out ends, it walks back through the
 * animation and click listeners to the fragment and asks its ScreenNavigator for
 * PAGE_NEW_ONE_PLAYER.
 */
package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

final class OnePlayerIconNavigateListener implements Animation.AnimationListener {
    private OnePlayerIconAnimationListener owner;
    OnePlayerIconNavigateListener(OnePlayerIconAnimationListener listener) {
        owner = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.owner.owner.listener.navigate(ScreenNavigator.PAGE_NEW_ONE_PLAYER);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
