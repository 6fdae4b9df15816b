/*
 * Last step of the About icon chain: when the page fade-out ends, it walks back through the
 * animation and click listeners to the fragment and asks its ScreenNavigator for PAGE_ABOUT.
 */
package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

final class AboutIconNavigateListener implements Animation.AnimationListener {
    private AboutIconAnimationListener owner;
    AboutIconNavigateListener(AboutIconAnimationListener listener) {
        owner = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.owner.owner.listener.navigate(ScreenNavigator.PAGE_ABOUT);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
