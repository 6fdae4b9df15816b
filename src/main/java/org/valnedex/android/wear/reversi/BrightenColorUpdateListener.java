/*
 * Applies each frame's animated value to the pager background of the MainActivity it was built
 * with. The background follows whatever colour ramp the animator runs.
 */
package org.valnedex.android.wear.reversi;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

final class BrightenColorUpdateListener implements AnimatorUpdateListener {

    /**
     * The pager is read from this activity on every frame rather than cached here.
     */
    private MainActivity activity;
    
    BrightenColorUpdateListener(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Forwards each animated colour to the pager background. The values must be Integer for
        // the cast to succeed.
        activity.pager.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
    
}
