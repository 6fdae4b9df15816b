/*
 * Shared static text state. gameOver is read by DoubleTapListener and cleared by
 * ResetAnimatorListener. RenderThread resets the text paint and builder each time the thread
 * starts.
 */
package org.valnedex.android.wear.reversi;

import android.graphics.Color;
import android.graphics.Paint;

public final class TextState {
    
    private static StringBuilder textBuilder = new StringBuilder();
    private static Paint textPaint = new Paint();
    
    public static boolean gameOver = false;
    public static boolean noGameStarted = true;
    
    public static void resetTextState() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12.0f);
        textBuilder.setLength(0);    	
    }
}
