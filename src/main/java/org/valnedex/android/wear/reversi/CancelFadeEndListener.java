/*
 * End callback installed by CancelClickListener on the shared fade. When the fade finishes, it
 * asks the fragment's navigator for PAGE_CANCEL. Start and repeat events are ignored.
 */
package org.valnedex.android.wear.reversi;

import android.view.animation.Animation;

final class CancelFadeEndListener implements Animation.AnimationListener {

    /**
     * The click listener that made this callback; its parent field leads to the
     * NewConfirmFragment.
     */
    private CancelClickListener outer;

    CancelFadeEndListener(CancelClickListener listener) {
        outer = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Runs once the scroll view's fade-out ends, so the page change follows the visible
        // animation.
        outer.parent.listener.navigate(ScreenNavigator.PAGE_CANCEL);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
