/*
 * Feeds the About screen's grid pager a single About card. Constructing an adapter also reloads
 * and re-times the static fade-out animation. pageIds holds one column count per row, so its size
 * is the row count and each entry is that row's width.
 */
package org.valnedex.android.wear.reversi;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public final class AboutPagerAdapter extends FragmentGridPagerAdapter {
    /**
     * Entry i is the number of columns in row i. It is fixed at [1] by the constructor.
     */
    private ArrayList<Integer> pageIds = new ArrayList<Integer>();

    /**
     * Package-visible so listeners can read it directly. It stays null until the first adapter is
     * built.
     */
    static Animation fadeOutAnimation;

    public AboutPagerAdapter(FragmentManager fm) {
        super(fm);
        // One row holding one column. Only row index 0 has an entry in getColumnCount.
        pageIds.add(1);

        // This reassigns the static field each time an adapter is built. All menu listeners share
        // this 500 ms instance.
        fadeOutAnimation = AnimationUtils.loadAnimation(App.getAppContext(), android.R.anim.fade_out);
        fadeOutAnimation.setDuration(500);
    }

    @Override
    public final int getColumnCount(int index) {
        // A negative row index, or one of 1 or more, makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return pageIds.get(index);
    }

    @Override
    public final Fragment getFragment(int ofCount, int number) {
        // Every cell gets a new About card, whatever its row and column.
        return AboutCardFragment.newInstance();
    }

    @Override
    public final int getRowCount() {
        return pageIds.size();
    }
}
