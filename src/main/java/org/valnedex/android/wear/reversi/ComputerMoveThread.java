/*
 * A background loop that plays computer moves. It polls whose turn it is, and when that side's
 * type is 2 it builds a ComputerPlayer of that colour, asks it for a move on the current board and
 * hands the move to the activity's playMove. While the search runs, BoardRenderer.pulsing is on so
 * the hint dots pulse. Each computer turn is padded to last at least 1500 ms.
 */
package org.valnedex.android.wear.reversi;

import android.graphics.Point;

import reversi.engine.Player;
import reversi.engine.ai.ComputerPlayer;

public final class ComputerMoveThread extends Thread {

    private volatile boolean interrupted = false;
    private ComputerPlayer computerPlayer = null;
    private MainActivity activity;
    
    public ComputerMoveThread(MainActivity _activity) {
        super();
        activity = _activity;
    }
    
    /**
     * This only sets the flag; it does not call Thread.interrupt. The loop therefore stops at its
     * next check, and a sleep already in progress runs to its end.
     */
    @Override
    public final void interrupt() {
        interrupted = true;
    }
    
    @Override
    public final void run() {
        while (interrupted == false) {
            if (MainActivity.game.getPlayer() == Player.BLACK) {
                if (MainActivity.game.getBlackType() == 2) {
                    long startTime = System.currentTimeMillis();
                    
                    BoardRenderer.pulsing = true;
                    BoardRenderer.pulsePhase = (float)(Math.PI / 2);
                    
                    computerPlayer = new ComputerPlayer(Player.BLACK);
                    Point move = computerPlayer.chooseMove(MainActivity.game.getBoard());
                    activity.playMove(move, computerPlayer.getColor());
                    
                    BoardRenderer.pulsing = false;
                    
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    // The turn is padded from the start of the search. For example, a 400 ms
                    // search is followed by an 1100 ms sleep.
                    if (elapsedTime < 1500) {
                        try {
                            sleep(1500 - elapsedTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // When the side to move is not type 2, the loop re-checks at once without
                    // pausing.
                    continue;
                }
            } else {
                if (MainActivity.game.getWhiteType() == 2) {
                    long startTime = System.currentTimeMillis();
                    
                    BoardRenderer.pulsing = true;
                    BoardRenderer.pulsePhase = (float)(Math.PI / 2);
                    
                    computerPlayer = new ComputerPlayer(Player.WHITE);
                    Point move = computerPlayer.chooseMove(MainActivity.game.getBoard());
                    activity.playMove(move, computerPlayer.getColor());
                    
                    BoardRenderer.pulsing = false;
                    
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime < 1500) {
                        try {
                            sleep(1500 - elapsedTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    continue;
                }
            }
        }
    }
}
