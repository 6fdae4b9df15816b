/*
 * Handles taps on the two players page outside its icon by playing the say_no animation on the
 * tapped view. The fragment passed to the constructor is ignored.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;
import android.view.animation.AnimationUtils;

import org.valnedex.android.wear.reversi.free.R;

final class TwoPlayersClickListener implements View.OnClickListener {
    TwoPlayersClickListener(TwoPlayersFragment fragment) {
    }

    @Override
    public final void onClick(View v) {
        v.startAnimation(
                AnimationUtils.loadAnimation(App.getAppContext(), R.anim.say_no));
    }
}
