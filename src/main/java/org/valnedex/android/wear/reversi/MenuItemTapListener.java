package org.valnedex.android.wear.reversi;

import android.view.View;

final class MenuItemTapListener implements View.OnClickListener {
    private AboutCardFragment fragment;
    private View view;
    MenuItemTapListener(AboutCardFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The shared fade gets this card's listener, so it returns to the menu when it ends.
        AboutPagerAdapter.fadeOutAnimation.setAnimationListener(new PageSwitchAnimationListener(fragment));
        view.startAnimation(AboutPagerAdapter.fadeOutAnimation);
    }
}
