/*
 * Second step of the two players icon chain: when the squash animation ends, it gives the shared
 * fade-out animation a navigate listener. It then fades out the whole page view that the click
 * listener kept.
 */
package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

final class TwoPlayersIconAnimationListener implements Animation.AnimationListener {
    final TwoPlayersIconClickListener owner;

    TwoPlayersIconAnimationListener(TwoPlayersIconClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        MainPagerAdapter.fadeOutAnimation.setAnimationListener(
                new TwoPlayersIconNavigateListener(this));

        owner.view.startAnimation(MainPagerAdapter.fadeOutAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
