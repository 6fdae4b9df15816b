/*
 * Writes each animated colour straight to MainActivity's pager background. The pager is looked up
 * on the activity every frame, so frames always reach whichever pager the activity holds at that
 * moment.
 */
package org.valnedex.android.wear.reversi;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

final class DimColorUpdateListener implements AnimatorUpdateListener {

    private MainActivity activity;
    
    DimColorUpdateListener(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Copies every animated value to the pager background. The animator must produce Integer
        // values, or the cast throws.
        activity.pager.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
    
}
