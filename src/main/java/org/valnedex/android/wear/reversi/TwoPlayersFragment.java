/*
 * Builds the two players entry of the main menu grid from the shared fragment_action layout and
 * sets its icon and label. onAttach keeps the host activity as a ScreenNavigator, which the icon's
 * listener chain reads through this fragment to start a two player game. Taps on the page
 * background only play a refusal animation. Taps on the icon run a squash, then a page fade, then
 * navigation.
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

public final class TwoPlayersFragment extends Fragment {
    private CircledImageView iconView;
    private TextView labelView;

    public static TwoPlayersFragment newInstance() {
        TwoPlayersFragment fragment = new TwoPlayersFragment();

        return fragment;
    }

    ScreenNavigator listener;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // If the activity does not implement ScreenNavigator, the exception is swallowed and
            // listener stays null.
            listener = (ScreenNavigator) activity;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_action, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        iconView = (CircledImageView) view.findViewById(R.id.icon);
        labelView = (TextView) view.findViewById(R.id.label);

        iconView.setImageResource(R.drawable.ic_two_players);
        labelView.setText("Two players");

        view.setOnClickListener(new TwoPlayersClickListener(this));
        iconView.setOnClickListener(new TwoPlayersIconClickListener(this, view));
    }
}
