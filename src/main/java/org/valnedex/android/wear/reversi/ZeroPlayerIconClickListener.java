/*
 * First step of the zero player icon chain: keeps the fragment and its page view, then gives the
 * shared squash animation a fresh end listener and plays it on the tapped icon.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class ZeroPlayerIconClickListener implements View.OnClickListener {
    final ZeroPlayerFragment owner;
    final View view;

    ZeroPlayerIconClickListener(ZeroPlayerFragment fragment, View view) {
        this.owner = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        MainPagerAdapter.squashAnimation.setAnimationListener(
                new ZeroPlayerIconAnimationListener(this));

        v.startAnimation(MainPagerAdapter.squashAnimation);
    }
}
