package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

/**
 * Navigates to PAGE_MENU once the animation it is attached to ends. Start and repeat are ignored.
 */
final class PageSwitchAnimationListener implements Animation.AnimationListener {
    private AboutCardFragment fragment;
    PageSwitchAnimationListener(AboutCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        fragment.listener.navigate(ScreenNavigator.PAGE_MENU);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
