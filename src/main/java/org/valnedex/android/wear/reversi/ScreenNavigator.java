/*
 * Screen ids passed to navigate, which MainActivity implements; the fragments get the navigator
 * from their activity in onAttach.
 */
package org.valnedex.android.wear.reversi;

public interface ScreenNavigator {

    int PAGE_MENU = 0;
    int PAGE_NEW_ONE_PLAYER = 1;
    int PAGE_NEW_TWO_PLAYERS = 2;
    int PAGE_NEW_ZERO_PLAYER = 3;
    int PAGE_ABOUT = 4;
    int PAGE_MESSAGE = 5;
    int PAGE_RESTART = 6;
    int PAGE_CANCEL = 7;
    int PAGE_START_GAME = 8;
    /**
     * In MainActivity, PAGE_NEXT moves the pager one row down.
     */
    int PAGE_NEXT = 9;

    void navigate(int screenId);
}
