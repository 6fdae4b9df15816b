package org.valnedex.android.wear.reversi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class RestartCardClickListener implements View.OnClickListener {

    /**
     * The fragment argument is not kept.
     */
    RestartCardClickListener(RestartActionFragment listener) {
    }

    @Override
    public final void onClick(View view) {

        // A new animation is loaded from a numeric resource id on every tap, so each tap restarts
        // it.
        Animation anim = AnimationUtils.loadAnimation(App.getAppContext(), 2130968576);
        view.startAnimation(anim);
    }
}
