/*
 * First step of the About icon chain: keeps the fragment and its page view, then gives the shared
 * squash animation a fresh end listener and plays it on the tapped icon.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class AboutIconClickListener implements View.OnClickListener {
    final AboutFragment owner;
    final View view;

    AboutIconClickListener(AboutFragment fragment, View view) {
        this.owner = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        MainPagerAdapter.squashAnimation.setAnimationListener(
                new AboutIconAnimationListener(this));

        v.startAnimation(MainPagerAdapter.squashAnimation);
    }
}
