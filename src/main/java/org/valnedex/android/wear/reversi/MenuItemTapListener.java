package org.valnedex.android.wear.reversi;

import android.view.View;

final class MenuItemTapListener implements View.OnClickListener {
    private View view;
    MenuItemTapListener(AboutCardFragment fragment, View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // No listener is set here either; the shared fade keeps whatever listener it last had.
        view.startAnimation(MenuPagerAdapter.fadeOutAnimation);
    }
}
