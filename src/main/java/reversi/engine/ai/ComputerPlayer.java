/*
 * chooseMove plays each legal move on its own copy and scores the opponent's replies with search.
 * search is a negamax over copies that passes when the side to move has no move and stops when
 * neither side can move. depth is static, so setLevel changes the search for every ComputerPlayer
 * at once.
 */
package reversi.engine.ai;

import android.graphics.Point;

import reversi.engine.Board;
import reversi.engine.Player;

/**
 * Chooses moves by a minimax search with alpha-beta pruning, scoring positions by disc difference.
 * It searches on copies, so the board it is given never changes.
 */
public class ComputerPlayer {

    // depth of the search, in plies
    private static int depth = 3;

    private final Player color;

    public ComputerPlayer(Player color) {
        this.color = color;
    }

    public static void setLevel(int level) {
        depth = level;
    }

    public Player getColor() {
        return color;
    }

    /**
     * The best legal move for this player's color, or null when it has none.
     */
    public Point chooseMove(Board board) {
        Board root = new Board(board);
        root.computeValidMoves(color);
        Point best = null;
        // -Integer.MAX_VALUE rather than MIN_VALUE, so negating it cannot overflow.
        int alpha = -Integer.MAX_VALUE;
        for (Point move : root.getValidMoves()) {
            Board next = new Board(root);
            next.playMove(move, color);
            // Searches depth - 1 more plies with the opponent to move. Passing -alpha as beta lets
            // that search stop as soon as this move cannot beat the best so far.
            int score = -search(next, color.opponent(), depth - 1, -Integer.MAX_VALUE, -alpha);
            // The first move is always taken. Later moves replace it only on a strictly higher
            // score, so ties keep the earlier move.
            if (best == null || score > alpha) {
                alpha = score;
                best = move;
            }
        }
        return best;
    }

    // Negamax: the score of the position for side, to move.
    private int search(Board board, Player side, int plies, int alpha, int beta) {
        if (plies <= 0) {
            return evaluate(board, side);
        }
        board.computeValidMoves(side);
        if (board.getValidMoves().isEmpty()) {
            board.computeValidMoves(side.opponent());
            if (board.getValidMoves().isEmpty()) {
                return evaluate(board, side);
            }
            // side passes
            return -search(board, side.opponent(), plies - 1, -beta, -alpha);
        }
        for (Point move : board.getValidMoves()) {
            Board next = new Board(board);
            next.playMove(move, side);
            int score = -search(next, side.opponent(), plies - 1, -beta, -alpha);
            // Beta cutoff: the caller already has a better option, so the remaining moves are
            // skipped.
            if (score >= beta) {
                return score;
            }
            alpha = Math.max(alpha, score);
        }
        return alpha;
    }

    /**
     * Disc difference from side's view. For example, 9 black and 1 white scores 8 for BLACK and -8
     * for WHITE.
     */
    private static int evaluate(Board board, Player side) {
        int[] scores = board.getScores();
        int difference = scores[0] - scores[1];
        return side == Player.BLACK ? difference : -difference;
    }
}
