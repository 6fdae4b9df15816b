/*
 * Handles a tap on the 8 radio button of the grid-size screen. If the button ends up checked,
 * gameSettings gets size 8 and the pager moves to the next settings page.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class GridEightClickListener implements View.OnClickListener {

    private GridSizeFragment outer;

    GridEightClickListener(GridSizeFragment fragment) {

        outer = fragment;
    }

    @Override
    public final void onClick(View view) {

        if (outer.eightButton.isChecked()) {
            MainActivity.gameSettings.setSize(8);
            outer.listener.navigate(ScreenNavigator.PAGE_NEXT);
        }
    }
}
