/*
 * Shows the who-starts card, with radio buttons for black and white and an image of the starting
 * piece. The click listeners read the image, the buttons and the navigator through package fields,
 * set the player in gameSettings and advance. onViewCreated preselects a button from gameSettings,
 * so a new-game branch of navigate must have assigned it first.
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

import org.valnedex.android.wear.reversi.free.R;

import reversi.engine.Player;

public final class WhoStartsFragment extends Fragment {

    public static WhoStartsFragment newInstance() {
        return new WhoStartsFragment();
    }

    ScreenNavigator listener;
    ImageView pieceImage;
    RadioButton blackButton;
    RadioButton whiteButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_new_who_starts,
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
        // Taps on the card outside the buttons go to SayNoClickListener, which only animates.
        cardScrollView.setOnClickListener(new SayNoClickListener(this));

        pieceImage = (ImageView) view.findViewById(R.id.image_piece);
        // The black piece is the default, and it is replaced below when white is preselected.
        pieceImage.setImageResource(R.drawable.piece_black_48px);

        blackButton = (RadioButton)view.findViewById(R.id.radio_black);
        whiteButton = (RadioButton)view.findViewById(R.id.radio_white);

        blackButton.setOnClickListener(new BlackSelectClickListener(this));
        whiteButton.setOnClickListener(new WhiteSelectClickListener(this));

        // Any player other than BLACK checks the white button. The choice is written back, so
        // afterwards gameSettings holds exactly BLACK or WHITE.
        if (MainActivity.gameSettings.getPlayer() == Player.BLACK) {

            blackButton.setChecked(true);
            MainActivity.gameSettings.setPlayer(Player.BLACK);
            pieceImage.setImageResource(R.drawable.piece_black_48px);
        }
        else {

            whiteButton.setChecked(true);
            MainActivity.gameSettings.setPlayer(Player.WHITE);
            pieceImage.setImageResource(R.drawable.piece_white_48px);
        }
    }
}
