/*
 * Runs when the owning fragment's human radio button is clicked: if it is checked, black becomes
 * type 1 and white type 2 in the shared game settings.
 */
package org.valnedex.android.wear.reversi;

import android.view.View;

final class HumanRadioClickListener implements View.OnClickListener {

    private NewPlayerFragment owner;

    HumanRadioClickListener(NewPlayerFragment newPlayerFragment) {
        owner = newPlayerFragment;
    }

    @Override
    public final void onClick(View v) {
        if(owner.humanRadio.isChecked()) {
            MainActivity.gameSettings.setBlackType(1);
            MainActivity.gameSettings.setWhiteType(2);
            // Navigation only happens for a checked radio, after both types are written.
            owner.listener.navigate(ScreenNavigator.PAGE_NEXT);
        }
    }
}
