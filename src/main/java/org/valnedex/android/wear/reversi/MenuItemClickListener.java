package org.valnedex.android.wear.reversi;

import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {
    private View view;
    MenuItemClickListener(AboutCardFragment fragment, View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Sets no listener, so whichever listener was last attached to the shared fade runs when
        // it ends.
        view.startAnimation(MenuPagerAdapter.fadeOutAnimation);
    }
}
