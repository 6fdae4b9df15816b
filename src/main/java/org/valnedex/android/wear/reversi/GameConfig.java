/*
 * Shared display settings: the view size in pixels, whether the screen is round (roundMode equals
 * SHAPE_ROUND), and the options used to decode each bitmap.
 */
package org.valnedex.android.wear.reversi;

import android.graphics.BitmapFactory;

public final class GameConfig {

    public static int viewWidth = 280;
    public static int viewHeight = 280;
    
    public static final int SHAPE_ROUND = 1;
    public static int roundMode = 0;
    
    public static final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
    
}
