/*
 * Plays the shared squash animation on the tapped icon. It asks the fragment's ScreenNavigator for
 * PAGE_MESSAGE at once, not when the animation ends.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class MoreIconClickListener implements View.OnClickListener {
    private MoreFragment owner;

    MoreIconClickListener(MoreFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        v.startAnimation(MainPagerAdapter.squashAnimation);

        owner.listener.navigate(ScreenNavigator.PAGE_MESSAGE);
    }
}
