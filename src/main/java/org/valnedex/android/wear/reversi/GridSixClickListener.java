/*
 * Handles a tap on the 6 radio button of the grid-size screen. If the button ends up checked,
 * gameSettings gets size 6 and the pager moves to the next page.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class GridSixClickListener implements View.OnClickListener {

    private GridSizeFragment outer;

    GridSixClickListener(GridSizeFragment fragment) {

        outer = fragment;
    }

    @Override
    public final void onClick(View view) {

        if (outer.sixButton.isChecked()) {
            MainActivity.gameSettings.setSize(6);
            outer.listener.navigate(ScreenNavigator.PAGE_NEXT);
        }
    }
}
