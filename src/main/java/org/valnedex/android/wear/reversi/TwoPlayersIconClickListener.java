/*
 * First step of the two players icon chain: keeps the fragment and its page view, then gives the
 * shared squash animation a fresh end listener and plays it on the tapped icon.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class TwoPlayersIconClickListener implements View.OnClickListener {
    final TwoPlayersFragment owner;
    final View view;

    TwoPlayersIconClickListener(TwoPlayersFragment fragment, View view) {
        this.owner = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        MainPagerAdapter.squashAnimation.setAnimationListener(
                new TwoPlayersIconAnimationListener(this));

        v.startAnimation(MainPagerAdapter.squashAnimation);
    }
}
