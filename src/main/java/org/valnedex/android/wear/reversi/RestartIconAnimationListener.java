/*
 * Runs when the restart icon's squash ends. It starts GamePagerAdapter's shared fade-out on the
 * RestartActionFragment's icon and label, then navigates to PAGE_RESTART. RestartIconClickListener
 * installs it and is its only route to the fragment.
 */
package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

final class RestartIconAnimationListener implements Animation.AnimationListener {
    /**
     * Only its owner field is read, to reach the fragment's views and navigator.
     */
    private RestartIconClickListener clickListener;
    RestartIconAnimationListener(RestartIconClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // One hide animation instance drives both icon and label. Navigation follows at once,
        // without waiting for the hide to finish.
        clickListener.owner.icon.startAnimation(GamePagerAdapter.fadeOutAnimation);
        clickListener.owner.label.startAnimation(GamePagerAdapter.fadeOutAnimation);
        clickListener.owner.listener.navigate(ScreenNavigator.PAGE_RESTART);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
