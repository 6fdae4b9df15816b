/*
 * Shows the grid-size card with radio buttons for 4, 6 and 8. Each button has its own click
 * listener, which writes the size into gameSettings and advances. The navigator comes from the
 * activity in onAttach, and the navigator and buttons are package fields that those listeners
 * read. MainActivity.gameSettings is assigned only in a new-game branch of navigate, so that
 * branch must run before this view is created.
 */
package org.valnedex.android.wear.reversi;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.CardScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import org.valnedex.android.wear.reversi.free.R;

public final class GridSizeFragment extends Fragment {

    public static GridSizeFragment newInstance() {
        return new GridSizeFragment();
    }

    ScreenNavigator listener;
    RadioButton fourButton;
    RadioButton sixButton;
    RadioButton eightButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_new_grid,
                container, false);
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        try {
            // If the activity is not a ScreenNavigator, the exception is dropped and listener
            // stays null.
            listener = (ScreenNavigator) activity;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        CardScrollView cardScrollView = (CardScrollView)view.findViewById(R.id.card_scroll_view);
        cardScrollView.setCardGravity(Gravity.BOTTOM);

        fourButton = (RadioButton) view.findViewById(R.id.radio_grid_4);
        sixButton = (RadioButton) view.findViewById(R.id.radio_grid_6);
        eightButton = (RadioButton) view.findViewById(R.id.radio_grid_8);

        // Listeners are attached before the preselection below. setChecked does not fire an
        // OnClickListener, so preselecting a button does not navigate.
        fourButton.setOnClickListener(new GridFourClickListener(this));
        sixButton.setOnClickListener(new GridSixClickListener(this));
        eightButton.setOnClickListener(new GridEightClickListener(this));

        // The choice is preselected from gameSettings, the size the new game gets. Any size other
        // than 4 or 6 checks the eight button.
        if (MainActivity.gameSettings.getSize() == 4) {

            fourButton.setChecked(true);
        }
        else if (MainActivity.gameSettings.getSize() == 6) {

            sixButton.setChecked(true);
        }
        else {

            eightButton.setChecked(true);
        }
    }
}
