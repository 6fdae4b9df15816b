/*
 * Per-frame callback that copies a ValueAnimator's current colour onto the pager of the
 * MainActivity passed in. It keeps no state beyond that activity reference.
 */
package org.valnedex.android.wear.reversi;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

final class DarkenColorUpdateListener implements AnimatorUpdateListener {

    private MainActivity activity;
    
    DarkenColorUpdateListener(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Sets the pager background from each animated value. Non-Integer values make the cast
        // throw.
        activity.pager.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
    
}
