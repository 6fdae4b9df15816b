/*
 * Supplies the main menu grid: one row of five fragments, chosen by column index. The constructor
 * also loads the squash and fade-out animations into static fields that every menu page's
 * listeners share and reconfigure, so each new adapter replaces them.
 */
package org.valnedex.android.wear.reversi;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.valnedex.android.wear.reversi.free.R;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentGridPagerAdapter {
    private ArrayList<Integer> pageIds = new ArrayList<Integer>();

    static Animation squashAnimation;
    static Animation fadeOutAnimation;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
        // The single entry makes getRowCount return 1 and getColumnCount(0) return 5.
        pageIds.add(5);

        squashAnimation = AnimationUtils.loadAnimation(App.getAppContext(), R.anim.squash_fast);
        fadeOutAnimation = AnimationUtils.loadAnimation(App.getAppContext(), android.R.anim.fade_out);
        // The page fades for 500 ms before any navigate listener attached to it fires.
        fadeOutAnimation.setDuration(500);
    }

    @Override
    public final int getColumnCount(int index) {
        return pageIds.get(index);
    }

    @Override
    public final Fragment getFragment(int ofCount, int number) {
        // Column 0 gives one player, 1 two players, 2 zero player, 3 More and any other value
        // About; the row argument is not read.
        return  number == 0 ? OnePlayerFragment.newInstance() :
                number == 1 ? TwoPlayersFragment.newInstance() :
                number == 2 ? ZeroPlayerFragment.newInstance() :
                number == 3 ? MoreFragment.newInstance() :
                AboutFragment.newInstance();
    }

    @Override
    public final int getRowCount() {
        return pageIds.size();
    }
}
