/*
 * Handles a tap on the 4 radio button of the grid-size screen. If the button ends up checked,
 * gameSettings gets size 4 and the pager moves to the next settings page.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class GridFourClickListener implements View.OnClickListener {

    private GridSizeFragment outer;

    GridFourClickListener(GridSizeFragment fragment) {

        outer = fragment;
    }

    @Override
    public final void onClick(View view) {

        if (outer.fourButton.isChecked()) {
            MainActivity.gameSettings.setSize(4);
            outer.listener.navigate(ScreenNavigator.PAGE_NEXT);
        }
    }
}
