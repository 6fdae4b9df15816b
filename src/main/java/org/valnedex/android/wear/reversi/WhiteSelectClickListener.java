/*
 * Handles a tap on the white radio button of the who-starts screen. When the button ends up
 * checked, it makes white the starting side in gameSettings, shows the white piece and moves on to
 * the next settings page.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

import org.valnedex.android.wear.reversi.free.R;

import reversi.engine.Player;

final class WhiteSelectClickListener implements View.OnClickListener {

    private WhoStartsFragment outer;

    WhiteSelectClickListener(WhoStartsFragment fragment) {

        outer = fragment;
    }

    @Override
    public final void onClick(View view) {

        if (outer.whiteButton.isChecked()) {
            MainActivity.gameSettings.setPlayer(Player.WHITE);
            outer.pieceImage.setImageResource(R.drawable.piece_white_48px);
            outer.listener.navigate(ScreenNavigator.PAGE_NEXT);
        }
    }
}
