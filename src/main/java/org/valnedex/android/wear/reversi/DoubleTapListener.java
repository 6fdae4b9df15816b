/*
 * Turns taps on the board into zoom and move actions. A double tap inside the board zooms in on
 * the tapped cell, or zooms back out. A confirmed single tap maps the touch to a cell and plays it
 * for a human side. Both handlers first ask canHandleTap, which blocks taps while the dismiss
 * overlay shows, in menu and selection pages, and on game rows after the first. The double tap
 * stores its touch point in downX and downY, and the single-tap handler uses that point to map
 * touches while the board is zoomed.
 */
package org.valnedex.android.wear.reversi;

import android.graphics.Point;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.MotionEvent;

final class DoubleTapListener implements OnDoubleTapListener {

    private MainActivity activity;
    
    private float downX;
    private float downY;
    
    DoubleTapListener(MainActivity _activity) {
        activity = _activity;
        downX = 0f;
        downY = 0f;
    }
    
    /**
     * Returns true if a tap may act on the board, false if it is consumed elsewhere.
     */
    private boolean canHandleTap() {
        if (activity.dismissOverlay.isShown()) {
            return false;
        } else if (activity.pager.getAdapter() == activity.menuAdapter) {
            // In the menu, do nothing
            return false;
        } else if (activity.pager.getAdapter() == activity.onePlayerAdapter
                || activity.pager.getAdapter() == activity.twoPlayersAdapter
                || activity.pager.getAdapter() == activity.zeroPlayerAdapter) {
            // In a selection fragment, do nothing
            return false;
        } else if (activity.pager.getAdapter() == activity.gameAdapter
                && activity.pager.getCurrentItem().y > 0) {
            // On row 1, a tap with gameOver set advances to row 2. The tap still returns false
            // so the board ignores it.
            if (activity.pager.getCurrentItem().y == 1
                    && TextState.gameOver == true) {
                activity.pager.setCurrentItem(2, 0, true);
            }
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Handle only valid clicks
        if (!canHandleTap()) {
            // A blocked tap still returns true, so it is reported as consumed.
            return true;
        }
        
        // This maps the touch to board units. For example, with offsetX 41, a 198 px board and 8
        // cells, x = 140 becomes (99 * 8) / 198 = 4.0, which is column 4.
        float xpos = ((e.getX() - activity.offsetX) * MainActivity.game.getSize()) / activity.boardRect.width();
        float ypos = ((e.getY() - activity.offsetY) * MainActivity.game.getSize()) / activity.boardRect.height();
        
        if (xpos > 0
                && xpos < MainActivity.game.getSize()
                && ypos > 0
                && ypos < MainActivity.game.getSize()) {
            
            // These checks only match when the scale is at rest. During an animation the scale
            // lies between 1 and 2, so the tap starts nothing. Zooming in pivots on the centre of
            // the tapped cell.
            if (BoardRenderer.zoomScale == 1) {
                BoardRenderer.zoomingIn = true;
                BoardRenderer.zoomPivotX = (activity.offsetX + ((int)xpos * activity.cellSize) + (activity.cellSize / 2));
                BoardRenderer.zoomPivotY = (activity.offsetY + ((int)ypos * activity.cellSize) + (activity.cellSize / 2));
            } 
            if (BoardRenderer.zoomScale == 2) {
                BoardRenderer.zoomingOut = true;
            }
            
            downX = e.getX();
            downY = e.getY();
            
            return true;
        } else {
            return false;
        }

    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Handle only valid clicks
        if (!canHandleTap()) {
            return true;
        }
        
        float xpos = ((e.getX() - activity.offsetX) * MainActivity.game.getSize()) / activity.boardRect.width();
        float ypos = ((e.getY() - activity.offsetY) * MainActivity.game.getSize()) / activity.boardRect.height();
        
        // While zoomed, the touch is measured from the zoom pivot in pieceSize steps and shifted
        // by one cell toward the side of the earlier double tap. The cell under that double tap is
        // then added. Any such tap also starts zooming out.
        if (BoardRenderer.zoomScale == 2) {
            
            if (e.getX() < downX) {
                xpos = (float)(e.getX()-BoardRenderer.zoomPivotX-activity.cellSize)/activity.pieceSize;
            } else {
                xpos = (float)(e.getX()-BoardRenderer.zoomPivotX+activity.cellSize)/activity.pieceSize;
            }
            if (e.getY() < downY) {
                ypos = (float)(e.getY()-BoardRenderer.zoomPivotY-activity.cellSize)/activity.pieceSize;
            } else {
                ypos = (float)(e.getY()-BoardRenderer.zoomPivotY+activity.cellSize)/activity.pieceSize;
            }
            
            // Add the "zoom square" offset
            xpos = (int)xpos + (int)(((downX - activity.offsetX) * MainActivity.game.getSize()) / activity.boardRect.width());
            ypos = (int)ypos + (int)(((downY - activity.offsetY) * MainActivity.game.getSize()) / activity.boardRect.height());
            
            BoardRenderer.zoomingOut = true;
        }

        boolean result = false;

        // A move is only tried on a human turn, at the cell given by the floored coordinates.
        if (MainActivity.isHumanTurn(activity)) {
            int numCaptures = MainActivity.game.getBoard().playMove(new Point((int)Math.floor(xpos), (int)Math.floor(ypos)), MainActivity.game.getPlayer());

            // playMove returns the capture count. A count of 0 leaves the turn unchanged and
            // returns false.
            if (numCaptures > 0) {
                activity.gameAdapter.notifyDataSetChanged();

                activity.switchTurn();
                activity.checkGameOver();
                result = true;
            }
        }

        return result;
    }
}
