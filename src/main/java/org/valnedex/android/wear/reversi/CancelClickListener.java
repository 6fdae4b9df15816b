/*
 * Handles the cancel button of a NewConfirmFragment using FourPageAdapter's shared animations. The
 * fade's end listener reaches the fragment's navigator through parent, so the fragment must still
 * hold a navigator when the fade ends.
 */
package org.valnedex.android.wear.reversi;

import android.support.wearable.view.CardScrollView;
import android.view.View;

/**
 * Squashes the tapped view and fades the scroll view out; the page change waits for the fade to
 * finish.
 */
final class CancelClickListener implements View.OnClickListener {

    /**
     * Final and package-visible because CancelFadeEndListener reads parent.listener when the fade
     * ends.
     */
    final NewConfirmFragment parent;
    private CardScrollView scrollView;

    CancelClickListener(NewConfirmFragment fragment, CardScrollView myScrollView) {

        parent = fragment;
        scrollView = myScrollView;
    }

    @Override
    public final void onClick(View view) {

        // The fade animation is a shared static, so each click replaces its listener and the last
        // one set decides where the fade leads.
        FourPageAdapter.fadeOutAnimation.setAnimationListener(new CancelFadeEndListener(this));
        // The listener is set before the fade starts, so this run's end is reported to the new
        // listener.
        view.startAnimation(FourPageAdapter.squashAnimation);
        scrollView.startAnimation(FourPageAdapter.fadeOutAnimation);
    }
}
