/*
 * Plays the say_no animation on a view tapped on the new-player card. The animation is loaded
 * fresh from the app context on every click, and the click changes no setting.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;
import android.view.animation.AnimationUtils;

import org.valnedex.android.wear.reversi.free.R;

/**
 * Plays say_no on whichever view was clicked. The fragment argument is not kept.
 */
final class NewPlayerCardClickListener implements View.OnClickListener {

    NewPlayerCardClickListener(NewPlayerFragment newPlayerFragment) {
    }

    @Override
    public final void onClick(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(App.getAppContext(), R.anim.say_no));
    }
}
