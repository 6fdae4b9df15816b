package org.valnedex.android.wear.reversi;

import android.support.wearable.view.CardScrollView;
import android.view.View;

/**
 * Squashes the tapped view and fades the scroll view out; the page change waits for the fade to
 * finish.
 */
final class PageTransitionClickListener implements View.OnClickListener {

    final NewConfirmFragment parent;
    private CardScrollView scrollView;

    PageTransitionClickListener(NewConfirmFragment fragment, CardScrollView myScrollView) {

        parent = fragment;
        scrollView = myScrollView;
    }

    @Override
    public final void onClick(View view) {

        // The fade animation is a shared static, so each click replaces its listener and the last
        // one set decides where the fade leads.
        FourPageAdapter.fadeOutAnimation.setAnimationListener(new PageTransitionEndListener(this));
        view.startAnimation(FourPageAdapter.squashAnimation);
        scrollView.startAnimation(FourPageAdapter.fadeOutAnimation);
    }
}
