/*
 * Supplies the in-game grid of pages in three rows: row 0 is an empty page, row 1 a score page and
 * row 2 five action pages. The column count of each row lives in pageTypes, which both
 * getColumnCount and getRowCount read, so getFragment has to agree with those counts. The
 * constructor also loads two animations into static fields that every instance shares.
 */
package org.valnedex.android.wear.reversi;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.valnedex.android.wear.reversi.free.R;

import java.util.ArrayList;

public final class GamePagerAdapter extends FragmentGridPagerAdapter {

    // number of columns in each row
    private ArrayList pageTypes = new ArrayList<>();

    public GamePagerAdapter(FragmentManager fm) {

        super(fm);

        // The list index is the row: rows 0 and 1 hold one column each, and row 2 holds five.
        pageTypes.add(Integer.valueOf(1));
        pageTypes.add(Integer.valueOf(1));
        pageTypes.add(Integer.valueOf(5));

        // App.onCreate must have run first, because the context comes from App.getAppContext.
        squashAnimation = AnimationUtils.loadAnimation(App
                .getAppContext(), R.anim.squash_fast);
        fadeOutAnimation = AnimationUtils.loadAnimation(App
                .getAppContext(), android.R.anim.fade_out);
        // The fade-out is set to 777 ms, the same length as MainActivity's darken and brighten
        // animators.
        fadeOutAnimation.setDuration(777);
    }

    /**
     * Static, so each new adapter replaces both animations for every user of these fields.
     */
    static Animation squashAnimation;
    static Animation fadeOutAnimation;

    @Override
    public final int getColumnCount(int row) {

        return (Integer) pageTypes.get(row);
    }

    @Override
    public final Fragment getFragment(int row, int column) {

        // Rows 0 and 1 ignore the column. In row 2, columns 0 to 3 give restart, one player, two
        // players and zero player, and any other column (here 4) gives MoreFragment. A new
        // fragment is built on each call.
        return row == 0 ? EmptyFragment.newInstance() :
                row == 1 ? ScoreFragment.newInstance() :
                column == 0 ? RestartActionFragment.newInstance() :
                column == 1 ? OnePlayerFragment.newInstance() :
                column == 2 ? TwoPlayersFragment.newInstance() :
                column == 3 ? ZeroPlayerFragment.newInstance() :
                MoreFragment.newInstance();
    }

    @Override
    public final int getRowCount() {

        return pageTypes.size();
    }
}
