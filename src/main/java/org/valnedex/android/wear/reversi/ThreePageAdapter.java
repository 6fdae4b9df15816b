/*
 * Supplies a grid pager with three rows of one column each: a WhoStartsFragment, a
 * GridSizeFragment, then a NewConfirmFragment, each built fresh on request.
 */
package org.valnedex.android.wear.reversi;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public final class ThreePageAdapter extends FragmentGridPagerAdapter {

    private static Animation fadeOutAnimation;
    /**
     * Each entry is one row's column count, and the list size gives the row count.
     */
    private ArrayList pageWeights = new ArrayList();

    public ThreePageAdapter(FragmentManager fm) {
        super(fm);
        pageWeights.add(1);
        pageWeights.add(1);
        pageWeights.add(1);
        // Every constructor call reloads the static animation and sets its duration to 500 ms.
        fadeOutAnimation = AnimationUtils.loadAnimation(App.getAppContext(), android.R.anim.fade_out);
        fadeOutAnimation.setDuration(500);
    }

    @Override
    public final int getColumnCount(int position) {
        return (Integer) pageWeights.get(position);
    }

    @Override
    public final Fragment getFragment(int position, int step) {
        // The step argument is ignored, and every position past 1 returns a confirm fragment.
        if(position == 0) return WhoStartsFragment.newInstance();
        else if(position == 1) return GridSizeFragment.newInstance();
        else return NewConfirmFragment.newInstance();
    }

    @Override
    public final int getRowCount() {
        return pageWeights.size();
    }
}
