/*
 * Builds the More entry of the main menu grid from the shared fragment_action layout, with its
 * logo and label. onAttach keeps the host activity as a ScreenNavigator for the icon listener,
 * which asks it for PAGE_MESSAGE. Taps on the page background only play the say_no animation
 * through MoreClickListener.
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

public final class MoreFragment extends Fragment  {
    private CircledImageView iconView;
    private TextView labelView;

    public static MoreFragment newInstance() {
        MoreFragment fragment = new MoreFragment();

        return fragment;
    }

    ScreenNavigator listener;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A failed cast is caught and leaves listener null.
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

        iconView.setImageResource(R.drawable.ic_logo_aq);
        labelView.setText("More from Example Apps");

        view.setOnClickListener(new MoreClickListener(this));
        // Unlike the other menu pages, the icon listener gets no page view, because it navigates
        // without fading the page out.
        iconView.setOnClickListener(new MoreIconClickListener(this));
    }
}
