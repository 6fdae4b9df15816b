/*
 * Inflates the About card and attaches two tap listeners to it: one on the scroll view and one on
 * the text, each given this fragment and the card's view. The hosting activity becomes the
 * navigation target in onAttach, before any view exists. The listeners are built in onViewCreated
 * because that is the first point where the inflated children can be found by id.
 */
package org.valnedex.android.wear.reversi;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.valnedex.android.wear.reversi.free.R;

/**
 * The About card. A tap on it fades it out and returns to the main menu.
 */
public final class AboutCardFragment extends Fragment {

    /**
     * Package-visible so listeners given this fragment can reach the navigation target. It is set
     * once per attach.
     */
    ScreenNavigator listener;

    /**
     * Takes no arguments bundle, since the card keeps no state of its own.
     */
    public static AboutCardFragment newInstance() {
        return new AboutCardFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity is not a ScreenNavigator, listener stays null.
        try {
            listener = (ScreenNavigator) activity;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both listeners fade the card and return to the menu.
        view.findViewById(R.id.card_scroll_view).setOnClickListener(new MenuItemClickListener(this, view));
        view.findViewById(R.id.text).setOnClickListener(new MenuItemTapListener(this, view));
    }
}
