package org.valnedex.android.wear.reversi;

/**
 * Screen ids passed to navigate; they must stay distinct because navigate compares them one by
 * one.
 */
public interface ScreenNavigator {

    int PAGE_MENU = 0;
    int PAGE_NEW_MODE = 1;
    int PAGE_NEW_NEW_REVERSE = 2;
    int PAGE_NEW_COLOR = 3;
    int PAGE_RESULTS = 4;
    int PAGE_MESSAGE = 5;
    int PAGE_GAME = 6;
    int PAGE_COLOR_CANCEL = 7;
    int PAGE_GAME_CANCEL = 8;
    int PAGE_NEW_NEW_GO = 9;

    void navigate(int screenId);
}
