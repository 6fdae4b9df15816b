/*
 * Maps the difficulty seek bar to a level in gameSettings, caps the bar's range by the pending
 * board size and moves to the next page when the drag ends.
 */
package org.valnedex.android.wear.reversi;

import android.widget.SeekBar;

final class DifficultySeekListener implements SeekBar.OnSeekBarChangeListener {


    private DifficultyFragment outer;

    DifficultySeekListener(DifficultyFragment absFragment) {
        outer = absFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        // Progress 0 maps to level 3, and progress 2 maps to level 5.
        MainActivity.gameSettings.setLevel(i + 3);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

        // The cap is set when a drag starts. Size 4 allows progress 0 to 6 (levels 3 to 9), size 6
        // allows 0 to 4 (levels 3 to 7), and any other size allows 0 to 2 (levels 3 to 5).
        if (MainActivity.gameSettings.getSize() == 4) {
            outer.seekBar.setMax(6);
        }
        else if (MainActivity.gameSettings.getSize() == 6) {
            outer.seekBar.setMax(4);
        }
        else {
            outer.seekBar.setMax(2);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        // Releasing the bar ends the choice, and the pager moves to the next settings page.
        outer.listener.navigate(ScreenNavigator.PAGE_NEXT);
    }
}
