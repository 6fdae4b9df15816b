/*
 * Handles taps on the zero player page outside its icon by playing the say_no animation on the
 * tapped view. The fragment passed to the constructor is ignored.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;
import android.view.animation.AnimationUtils;

import org.valnedex.android.wear.reversi.free.R;

final class ZeroPlayerClickListener implements View.OnClickListener {
    ZeroPlayerClickListener(ZeroPlayerFragment fragment) {
    }

    @Override
    public final void onClick(View v) {
        v.startAnimation(
                AnimationUtils.loadAnimation(App.getAppContext(), R.anim.say_no)
        );
    }
}
