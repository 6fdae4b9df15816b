/*
 * Grid pager adapter for new-game setup: five rows of one card each, from WhoStartsFragment in row
 * 0 to NewConfirmFragment in row 4. Row count and per-row column counts both come from
 * pageWeights, which holds five 1s, so the pager is a single column scrolled vertically. Building
 * an adapter also reloads the class's static fade-out, and every call to getFragment builds a new
 * card.
 */
package org.valnedex.android.wear.reversi;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

/**
 * Pager with five pages, one entry each. The index argument is not used when building fragments.
 */
public final class OnePlayerPagerAdapter extends FragmentGridPagerAdapter {

    private static Animation fadeOutAnimation;

    /**
     * A raw ArrayList, which is why getColumnCount casts each entry to Integer.
     */
    private ArrayList pageWeights;
    
    public OnePlayerPagerAdapter(FragmentManager fm) {
        super(fm);
        
        pageWeights = new ArrayList();
        
        // One Integer per position from 0 to 4. getColumnCount(position) reads these, and getRowCount() returns the count
        // of 5.
        pageWeights.add(1);
        pageWeights.add(1);
        pageWeights.add(1);
        pageWeights.add(1);
        pageWeights.add(1);
        
        fadeOutAnimation = AnimationUtils.loadAnimation(App.getAppContext(),
                android.R.anim.fade_out);
        // fadeOutAnimation is static, so each new adapter replaces and re-times the shared
        // instance.
        fadeOutAnimation.setDuration(500);
    }
    
    @Override
    public int getColumnCount(int position) {
        // The entries are Integer. A position of 5 or more makes ArrayList.get throw.
        return (Integer) pageWeights.get(position);
    }

    /**
     * position is the row and index the column. Each row has one column, so the pager only asks
     * for column 0.
     */
    @Override
    public Fragment getFragment(int position, int index) {
        Fragment fragment = null;
        
        // Position 4 and any higher position all give NewConfirmFragment.
        if (position == 0) {
            // A new fragment is built on every call; the adapter keeps no reference to it.
            fragment = WhoStartsFragment.newInstance();
        } else if (position == 1) {
            fragment = NewPlayerFragment.newInstance();
        } else if (position == 2) {
            fragment = GridSizeFragment.newInstance();
        } else if (position == 3) {
            fragment = DifficultyFragment.newInstance();
        } else {
            fragment = NewConfirmFragment.newInstance();
        }
        
        return fragment;
    }

    @Override
    public int getRowCount() {
        // Always 5, since the constructor is the only place entries are added.
        return pageWeights.size();
    }

}
