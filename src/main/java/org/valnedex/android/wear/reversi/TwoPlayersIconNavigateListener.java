/*
 * Last step of the two players icon chain: when the page fade-out ends, it walks back through the
 * animation and click listeners to the fragment and asks its ScreenNavigator for
 * PAGE_NEW_TWO_PLAYERS.
 */
package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

final class TwoPlayersIconNavigateListener implements Animation.AnimationListener {
    private TwoPlayersIconAnimationListener owner;
    TwoPlayersIconNavigateListener(TwoPlayersIconAnimationListener listener) {
        owner = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.owner.owner.listener.navigate(ScreenNavigator.PAGE_NEW_TWO_PLAYERS);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
