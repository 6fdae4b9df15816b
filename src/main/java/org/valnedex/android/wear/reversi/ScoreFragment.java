/*
 * Shows the current game score on a card placed at the bottom of the screen. When the view is
 * created, it reads the two counts from the board of the static MainActivity.game. It picks the
 * title and icon from TextState.gameOver and writes one line per colour. Values are read only in
 * onViewCreated, so a recreated view is needed to show new counts. Tapping the card only plays the
 * say_no animation.
 */
package org.valnedex.android.wear.reversi;

import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.CardScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.valnedex.android.wear.reversi.free.R;

public final class ScoreFragment extends Fragment {
    private TextView iconView;
    private ImageView imageView;
    private TextView blackView;
    private TextView whiteView;

    public static ScoreFragment newInstance() {
        ScoreFragment fragment;

        fragment = new ScoreFragment();

        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_score, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CardScrollView cardScrollView = (CardScrollView) view.findViewById(R.id.card_scroll_view);
        cardScrollView.setCardGravity(Gravity.BOTTOM);
        cardScrollView.setOnClickListener(new ScoreCardClickListener(this));

        int[] scores;
        String label;
        int iconId;

        // Despite its name, iconView holds the title text; the picture goes to imageView.
        iconView = (TextView) view.findViewById(R.id.title);
        imageView = (ImageView) view.findViewById(R.id.image);
        blackView = (TextView) view.findViewById(R.id.text_black);
        whiteView = (TextView) view.findViewById(R.id.text_white);

        // scores[0] is black, scores[1] is white
        scores = MainActivity.game.getBoard().getScores();

        // While TextState.gameOver is set, the winner is announced: scores {34, 30} give "Black
        // wins!" and equal scores give "Draw!". Otherwise the title is only "Score".
        if (TextState.gameOver) {
            iconId = R.drawable.ic_action_games_achievements;

            // Both comparisons are strict, so any tie, including 0 to 0, falls through to Draw!.
            if (scores[0] > scores[1]) {
                label = "Black wins!";
            } else if (scores[0] < scores[1]) {
                label = "White wins!";
            } else {
                label = "Draw!";
            }
        } else {
            iconId = R.drawable.ic_action_games_leaderboards;
            label = "Score";
        }

        iconView.setText(label);

        imageView.setImageResource(iconId);

        // Each count gets a leading space, so a black count of 34 shows as " 34 Black".
        blackView.setText(" " + scores[0] + " Black");
        whiteView.setText(" " + scores[1] + " White");

    }
}
