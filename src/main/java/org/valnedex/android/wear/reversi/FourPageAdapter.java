/*
 * Supplies a grid pager with four rows of one column each, built fresh on every request: a
 * WhoStartsFragment, a GridSizeFragment, a DifficultyFragment, then a NewConfirmFragment. The
 * constructor also loads two animations into static fields, so each new adapter replaces the ones
 * any other code reads.
 */
package org.valnedex.android.wear.reversi;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

import org.valnedex.android.wear.reversi.free.R;

public final class FourPageAdapter extends FragmentGridPagerAdapter {

    static Animation squashAnimation;
    static Animation fadeOutAnimation;
    /**
     * Each entry is one row's column count, and the list size is the row count, so adding an entry
     * adds a row.
     */
    private ArrayList pageWeights = new ArrayList();

    public FourPageAdapter(FragmentManager fm) {
        super(fm);
        pageWeights.add(1);
        pageWeights.add(1);
        pageWeights.add(1);
        pageWeights.add(1);
        squashAnimation = AnimationUtils.loadAnimation(App.getAppContext(), R.anim.squash_fast);
        fadeOutAnimation = AnimationUtils.loadAnimation(App.getAppContext(), android.R.anim.fade_out);
        // Overrides the platform fade duration with 500 ms.
        fadeOutAnimation.setDuration(500);
    }

    @Override
    public final int getColumnCount(int position) {
        // The raw list entry is cast back to Integer, and an index at or past the list size
        // throws.
        return (Integer) pageWeights.get(position);
    }

    @Override
    public final Fragment getFragment(int position, int step) {
        // The step argument is ignored, and any position other than 0 to 2 yields a confirm
        // fragment.
        if(position == 0) return WhoStartsFragment.newInstance();
        else if(position == 1) return GridSizeFragment.newInstance();
        else if(position == 2) return DifficultyFragment.newInstance();
        else return NewConfirmFragment.newInstance();
    }

    @Override
    public final int getRowCount() {
        return pageWeights.size();
    }
}
