/*
 * Runs once the watch layout is inflated. It detects the screen shape from which layout container
 * exists and records it in GameConfig.roundMode. It then recomputes the board geometry and hands
 * the current board to the game view.
 */
package org.valnedex.android.wear.reversi;

import android.support.wearable.view.WatchViewStub;
import android.widget.RelativeLayout;

import org.valnedex.android.wear.reversi.free.R;

final class LayoutReadyListener implements WatchViewStub.OnLayoutInflatedListener {

    private MainActivity activity;
    
    LayoutReadyListener(MainActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        activity.rectLayout = (RelativeLayout) activity.findViewById(R.id.rect_layout);
        activity.roundLayout = (RelativeLayout) activity.findViewById(R.id.round_layout);

        if (activity.roundLayout != null) {
            // Round watch mode
            GameConfig.roundMode = GameConfig.SHAPE_ROUND;
            
            MainActivity.updateBoardGeometry(activity);
            activity.gameView.setBoardState(MainActivity.game.getBoard());
        }
        // The two checks are independent. If both layouts are found, the rectangular branch runs
        // last and its settings win.
        if (activity.rectLayout != null) {
            // Square watch mode
            GameConfig.roundMode = 0;
            
            MainActivity.updateBoardGeometry(activity);
            activity.gameView.setBoardState(MainActivity.game.getBoard());
        }
    }
}
