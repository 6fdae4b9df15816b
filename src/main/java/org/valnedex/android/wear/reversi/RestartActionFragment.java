/*
 * Builds the restart action card, which is column 0 of the in-game action row. It inflates the
 * action layout, sets the icon and a "Restart" label, and attaches one click listener to the card
 * and another to the icon. The navigator from onAttach is kept in a package field next to the icon
 * and label.
 */
package org.valnedex.android.wear.reversi;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.CircledImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.valnedex.android.wear.reversi.free.R;

public final class RestartActionFragment extends Fragment {

    public static RestartActionFragment newInstance() {
        return new RestartActionFragment();
    }

    ScreenNavigator listener;
    CircledImageView icon;
    TextView label;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_action,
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

        icon = (CircledImageView) view.findViewById(R.id.icon);
        label = (TextView) view.findViewById(R.id.label);

        icon.setImageResource(R.drawable.ic_full_action);
        label.setText("Restart");

        // The card body and the icon get separate listeners: a tap on the body only plays an
        // animation, while the icon uses RestartIconClickListener.
        view.setOnClickListener(new RestartCardClickListener(this));
        icon.setOnClickListener(new RestartIconClickListener(this));
    }
}
