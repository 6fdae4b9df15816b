/*
 * Plays the say_no animation on the tapped view and loads a fresh Animation on each tap.
 * WhoStartsFragment attaches it to its card, so taps outside the radio buttons only animate.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.valnedex.android.wear.reversi.free.R;

final class SayNoClickListener implements View.OnClickListener {

    SayNoClickListener(WhoStartsFragment listener) {
    }

    @Override
    public final void onClick(View view) {

        Animation anim = AnimationUtils.loadAnimation(App.getAppContext(), R.anim.say_no);
        view.startAnimation(anim);
    }
}
