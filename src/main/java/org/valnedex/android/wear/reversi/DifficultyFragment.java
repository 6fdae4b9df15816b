/*
 * Shows the difficulty card and wires its seek bar to DifficultySeekListener, which writes the
 * chosen level into gameSettings and moves on. The navigator comes from the hosting activity in
 * onAttach. The navigator and the seek bar are package fields, so that listener can read them.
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
import android.widget.SeekBar;

import org.valnedex.android.wear.reversi.free.R;

public final class DifficultyFragment extends Fragment {

    public static DifficultyFragment newInstance() {
        return new DifficultyFragment();
    }

    ScreenNavigator listener;
    SeekBar seekBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_new_difficulty,
                container, false);
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        try {
            // If the activity does not implement ScreenNavigator, the cast fails, the exception is
            // dropped and listener stays null.
            listener = (ScreenNavigator) activity;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        CardScrollView cardScrollView = (CardScrollView)view.findViewById(R.id.card_scroll_view);
        cardScrollView.setCardGravity(Gravity.BOTTOM);

        seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(new DifficultySeekListener(this));

        // Progress is the level minus 3, the reverse of the listener's i + 3, so level 3 gives
        // progress 0 and level 5 gives 2. The listener is already attached, so a value that
        // differs from the current progress fires onProgressChanged and is written into
        // gameSettings.
        seekBar.setProgress(MainActivity.game.getLevel() - 3);
    }
}
