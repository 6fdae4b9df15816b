/*
 * Starts the restart chain. A tap squashes the tapped view with GamePagerAdapter's shared
 * animation, and a RestartIconAnimationListener built around this listener takes over when the
 * squash ends.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class RestartIconClickListener implements View.OnClickListener {
    /**
     * Final and package-visible for the end listener.
     */
    final RestartActionFragment owner;

    RestartIconClickListener(RestartActionFragment restartFragment) {
        owner = restartFragment;
    }

    @Override
    public final void onClick(View v) {
        // Replaces any listener left on the shared click animation, so only this tap's chain runs
        // when it ends.
        GamePagerAdapter.squashAnimation.setAnimationListener(new RestartIconAnimationListener(this));

        v.startAnimation(GamePagerAdapter.squashAnimation);
    }
}
