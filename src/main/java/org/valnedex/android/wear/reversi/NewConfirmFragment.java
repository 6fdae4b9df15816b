/*
 * Shows a confirmation card with cancel and ok image buttons, its card pinned to the bottom of a
 * scroll view. On attach it keeps the hosting activity as a ScreenNavigator, and once the view
 * exists it hands itself and the scroll view to the two button listeners.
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
import android.widget.ImageButton;

import org.valnedex.android.wear.reversi.free.R;

public final class NewConfirmFragment extends Fragment {

    /**
     * Set in onAttach, and it stays null when the host activity is not a ScreenNavigator, because
     * the failed cast is caught and ignored.
     */
    ScreenNavigator listener;
    private ImageButton cancelButton;
    private ImageButton okButton;

    public static NewConfirmFragment newInstance() {
        return new NewConfirmFragment();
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
        // attachToRoot is false, so the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_new_confirm, group, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // onViewCreated runs after onCreateView has returned the inflated layout, so these lookups
        // find the card and buttons there.
        CardScrollView cardScrollView = (CardScrollView) view.findViewById(R.id.card_scroll_view);
        cardScrollView.setCardGravity(Gravity.BOTTOM);

        cancelButton = (ImageButton) view.findViewById(R.id.imagebutton_cancel);
        okButton = (ImageButton) view.findViewById(R.id.imagebutton_ok);

        // Both listeners get this fragment and the same card scroll view. Cancel leads back to
        // where the new-game screens began, ok starts the game.
        cancelButton.setOnClickListener(new CancelClickListener(this, cardScrollView));
        okButton.setOnClickListener(new OkClickListener(this, cardScrollView));

    }

}
