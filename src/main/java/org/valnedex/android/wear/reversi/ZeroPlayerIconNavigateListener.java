/*
 * Last step of the zero player icon chain: when the page fade-out ends, it walks back through the
 * animation and click listeners to the fragment and asks its ScreenNavigator for
 * PAGE_NEW_ZERO_PLAYER.
 */
package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

final class ZeroPlayerIconNavigateListener implements Animation.AnimationListener {
    private ZeroPlayerIconAnimationListener owner;
    ZeroPlayerIconNavigateListener(ZeroPlayerIconAnimationListener listener) {
        owner = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.owner.owner.listener.navigate(ScreenNavigator.PAGE_NEW_ZERO_PLAYER);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
