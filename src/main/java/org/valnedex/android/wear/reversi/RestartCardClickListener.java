package org.valnedex.android.wear.reversi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.valnedex.android.wear.reversi.free.R;

final class RestartCardClickListener implements View.OnClickListener {

    /**
     * The fragment argument is not kept.
     */
    RestartCardClickListener(RestartActionFragment listener) {
    }

    @Override
    public final void onClick(View view) {

        // A new animation is loaded on every tap, so each tap restarts it.
        Animation anim = AnimationUtils.loadAnimation(App.getAppContext(), R.anim.say_no);
        view.startAnimation(anim);
    }
}
