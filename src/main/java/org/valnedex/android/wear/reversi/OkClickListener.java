/*
 * Handles the OK button of a NewConfirmFragment. It sets an OkFadeEndListener on FourPageAdapter's
 * shared fade, squashes the tapped view and fades the scroll view. Navigation happens only when
 * that fade ends.
 */
package org.valnedex.android.wear.reversi;

import android.support.wearable.view.CardScrollView;
import android.view.View;

final class OkClickListener implements View.OnClickListener {

    /**
     * Read by OkFadeEndListener to reach the fragment's navigator.
     */
    final NewConfirmFragment parent;
    private CardScrollView scrollView;

    OkClickListener(NewConfirmFragment fragment, CardScrollView myScrollView) {

        parent = fragment;
        scrollView = myScrollView;
    }

    @Override
    public final void onClick(View view) {

        // This uses the same shared static fade as the cancel button, and this listener
        // replaces that one, so the fade ends in PAGE_START_GAME.
        FourPageAdapter.fadeOutAnimation.setAnimationListener(new OkFadeEndListener(this));
        view.startAnimation(FourPageAdapter.squashAnimation);
        scrollView.startAnimation(FourPageAdapter.fadeOutAnimation);
    }
}
