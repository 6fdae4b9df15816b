/*
 * Shows the black player's card with a human and a computer radio button and keeps the shared game
 * settings in step with the choice. On view creation it wires the radios to
 * HumanRadioClickListener and ComputerRadioClickListener, which read this fragment's
 * package-visible radio and listener fields. It then checks the radio matching the stored black
 * type and writes both types back, so black and white end up as 1 and 2 or as 2 and 1.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.valnedex.android.wear.reversi.free.R;

public final class NewPlayerFragment extends Fragment {

    private TextView titleView;
    private ImageView pieceImage;
    /**
     * Package-visible because the radio click listeners call isChecked on these fields.
     */
    RadioButton humanRadio;
    RadioButton computerRadio;
    /**
     * Set in onAttach, and null if the host is not a ScreenNavigator; the radio listeners call
     * navigate on it.
     */
    ScreenNavigator listener;

    public static NewPlayerFragment newInstance() {
        return new NewPlayerFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ScreenNavigator) activity;
        } catch (ClassCastException e) {
            // activity does not implement interface
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_new_player, group, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        CardScrollView cardScrollView = (CardScrollView) view.findViewById(R.id.card_scroll_view);
        cardScrollView.setCardGravity(Gravity.BOTTOM);
        cardScrollView.setOnClickListener(new NewPlayerCardClickListener(this));

        titleView = (TextView) view.findViewById(R.id.title);
        pieceImage = (ImageView) view.findViewById(R.id.image_piece);
        titleView.setText("Black player");
        pieceImage.setImageResource(R.drawable.piece_black_48px);
        humanRadio = (RadioButton) view.findViewById(R.id.radio_human);
        computerRadio = (RadioButton) view.findViewById(R.id.radio_computer);

        // setChecked below does not fire these click listeners, so restoring the stored choice
        // does not navigate.
        humanRadio.setOnClickListener(new HumanRadioClickListener(this));
        computerRadio.setOnClickListener(new ComputerRadioClickListener(this));

        // Only a stored black type of 1 checks the human radio; any other value falls to the
        // computer branch and is overwritten with 2.
        if(MainActivity.gameSettings.getBlackType() == 1) {
            humanRadio.setChecked(true);
            MainActivity.gameSettings.setBlackType(1);
            // White is forced to the other type here, whatever it held before.
            MainActivity.gameSettings.setWhiteType(2);
        }
        else {
            computerRadio.setChecked(true);
            MainActivity.gameSettings.setBlackType(2);
            MainActivity.gameSettings.setWhiteType(1);
        }
    }
}
