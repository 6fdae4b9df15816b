/*
 * Runs when the owning fragment's computer radio button is clicked: if it is checked, black
 * becomes type 2 and white type 1 in the shared game settings.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class ComputerRadioClickListener implements View.OnClickListener {

    private NewPlayerFragment owner;

    ComputerRadioClickListener(NewPlayerFragment newPlayerFragment) {
        owner = newPlayerFragment;
    }

    @Override
    public final void onClick(View v) {
        if(owner.computerRadio.isChecked()) {
            MainActivity.gameSettings.setBlackType(2);
            MainActivity.gameSettings.setWhiteType(1);
            // Navigation only happens for a checked radio, after both types are written.
            owner.listener.navigate(ScreenNavigator.PAGE_NEXT);
        }
    }
}
