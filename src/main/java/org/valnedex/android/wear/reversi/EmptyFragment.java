/*
 * Fragment with no view of its own; newInstance only calls the public no-argument constructor that
 * Android needs to recreate fragments.
 */
package org.valnedex.android.wear.reversi;

import android.app.Fragment;

public final class EmptyFragment extends Fragment {
    public EmptyFragment() {
        // Required empty public constructor
    }

    static EmptyFragment newInstance() {
        EmptyFragment fragment = new EmptyFragment();

        return fragment;
    }
}
