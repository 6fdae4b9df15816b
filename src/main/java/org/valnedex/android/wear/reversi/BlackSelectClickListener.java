/*
 * Handles a tap on the black radio button of the who-starts screen. When the button ends up
 * checked, it makes black the starting side in the pending settings, shows the black piece and
 * moves on to the next settings page.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

import org.valnedex.android.wear.reversi.free.R;

import reversi.engine.Player;

final class BlackSelectClickListener implements View.OnClickListener {

    private WhoStartsFragment outer;

    BlackSelectClickListener(WhoStartsFragment fragment) {

        outer = fragment;
    }

    @Override
    public final void onClick(View view) {

        if (outer.blackButton.isChecked()) {
            MainActivity.gameSettings.setPlayer(Player.BLACK);
            outer.pieceImage.setImageResource(R.drawable.piece_black_48px);
            outer.listener.navigate(ScreenNavigator.PAGE_NEXT);
        }
    }
}
