/*
 * Second step of the one player icon chain: when the squash animation ends, it gives the shared
 * fade-out animation a navigate listener. It then fades out the whole page view that the click
 * listener kept.
 */
package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

final class OnePlayerIconAnimationListener implements Animation.AnimationListener{
    final OnePlayerIconClickListener owner;

    OnePlayerIconAnimationListener(OnePlayerIconClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        MainPagerAdapter.fadeOutAnimation.setAnimationListener(
                new OnePlayerIconNavigateListener(this));

        owner.view.startAnimation(MainPagerAdapter.fadeOutAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
