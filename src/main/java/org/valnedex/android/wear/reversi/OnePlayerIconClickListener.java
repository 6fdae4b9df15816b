/*
 * First step of the one player icon chain: keeps the fragment and its page view, then gives the
 * shared squash animation a fresh end listener and plays it on the tapped icon.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class OnePlayerIconClickListener implements View.OnClickListener {
    final OnePlayerFragment owner;
    final View view;

    OnePlayerIconClickListener(OnePlayerFragment fragment, View view) {
        this.owner = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        MainPagerAdapter.squashAnimation.setAnimationListener(
                new OnePlayerIconAnimationListener(this));

        v.startAnimation(MainPagerAdapter.squashAnimation);
    }
}
