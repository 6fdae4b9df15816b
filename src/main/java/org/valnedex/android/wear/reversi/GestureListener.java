/*
 * Answers the gesture detector's basic callbacks. It accepts down and single-tap-up events and
 * reports whether a motion counts as a fling. On a long press it shows the dismiss overlay, which
 * then blocks board taps in DoubleTapListener.
 */
package org.valnedex.android.wear.reversi;

import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;

final class GestureListener implements OnGestureListener {

    private MainActivity activity;
    
    private int minDistance = 70;
    private int minVelocity = 50;
    
    GestureListener(MainActivity _activity) { activity = _activity; }
    
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
    
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        float xDistance = Math.abs(e1.getX() - e2.getX());
        float yDistance = Math.abs(e1.getY() - e2.getY());
        
        velocityX = Math.abs(velocityX);
        velocityY = Math.abs(velocityY);
        boolean result = false;
        
        // A fling needs both speed above 50 and travel above 70 px on the same axis. For example,
        // a 100 px horizontal swipe at 300 px/s counts, but a 40 px one does not. The result only
        // reports the fling and triggers nothing.
        if (velocityX > minVelocity && xDistance > minDistance) {
            result = true;
        } else if (velocityY > minVelocity && yDistance > minDistance) {
            result = true;
        }
        
        return result;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        activity.dismissOverlay.show();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
    
}
