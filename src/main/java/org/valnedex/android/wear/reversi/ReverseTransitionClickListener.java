package org.valnedex.android.wear.reversi;

import android.support.wearable.view.CardScrollView;
import android.view.View;

final class ReverseTransitionClickListener implements View.OnClickListener {

    final NewConfirmFragment parent;
    private CardScrollView scrollView;

    ReverseTransitionClickListener(NewConfirmFragment fragment, CardScrollView myScrollView) {

        parent = fragment;
        scrollView = myScrollView;
    }

    @Override
    public final void onClick(View view) {

        // This uses the same shared static fade as the color cancel path, and this listener
        // replaces that one, so the fade ends in PAGE_START_GAME.
        FourPageAdapter.fadeOutAnimation.setAnimationListener(new ReverseTransitionEndListener(this));
        view.startAnimation(FourPageAdapter.squashAnimation);
        scrollView.startAnimation(FourPageAdapter.fadeOutAnimation);
    }
}
