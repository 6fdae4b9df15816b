/*
 * Holds a square Reversi grid and its capture rule. computeValidMoves runs flips in count-only
 * mode over every cell and publishes the result, playMove runs flips with turning on, and
 * getScores tallies discs. The copy constructor lets a search play moves on a copy while the
 * original stays untouched.
 */
package reversi.engine;

import android.graphics.Point;

import java.util.LinkedList;

/**
 * A square Reversi board. Cells are addressed as (x, y), x the column and y the row.
 */
public class Board {

    /**
     * The eight neighbour steps as {dx, dy}, so flips follows rows, columns and both diagonals.
     */
    private static final int[][] DIRECTIONS = {
            {-1, -1}, {0, -1}, {1, -1}, {-1, 0}, {1, 0}, {-1, 1}, {0, 1}, {1, 1}
    };

    private final int size;
    private final Player[][] cells;
    // Read by the render thread while the move thread recomputes it, so it is only ever replaced.
    private volatile LinkedList<Point> validMoves = new LinkedList<>();

    public Board(int size) {
        this.size = size;
        cells = new Player[size][size];
        // Even sizes of 2 or more are expected. For size 8, half is 4, so WHITE goes on (3,3) and
        // (4,4) and BLACK on (4,3) and (3,4). Size 1 gives half 0, and index -1 throws.
        int half = size / 2;
        cells[half - 1][half - 1] = Player.WHITE;
        cells[half][half] = Player.WHITE;
        cells[half][half - 1] = Player.BLACK;
        cells[half - 1][half] = Player.BLACK;
    }

    public Board(Board other) {
        size = other.size;
        // Each column array is cloned, so moves played on the copy leave other's cells alone.
        // validMoves starts empty on the copy.
        cells = new Player[size][];
        for (int x = 0; x < size; x++) {
            cells[x] = other.cells[x].clone();
        }
    }

    public int getSize() {
        return size;
    }

    public Player getPiece(int x, int y) {
        return cells[x][y];
    }

    /**
     * Returns the list from the last computeValidMoves. It is empty before the first call and is
     * not updated by playMove.
     */
    public LinkedList<Point> getValidMoves() {
        return validMoves;
    }

    public void computeValidMoves(Player player) {
        // The list is filled locally and assigned once, so a reader never sees it half built.
        // Moves appear row by row, y outer.
        LinkedList<Point> moves = new LinkedList<>();
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (flips(x, y, player, false) > 0) {
                    moves.add(new Point(x, y));
                }
            }
        }
        validMoves = moves;
    }

    /**
     * Plays a legal move and returns how many discs it turned; an illegal move changes nothing and
     * returns 0.
     */
    public int playMove(Point point, Player player) {
        // Example: on the opening 8x8 board, BLACK at (2,3) closes WHITE (3,3) against BLACK
        // (4,3), so 1 disc turns and (2,3) becomes BLACK.
        int turned = flips(point.x, point.y, player, true);
        if (turned > 0) {
            cells[point.x][point.y] = player;
        }
        return turned;
    }

    /**
     * {black's discs, white's discs}
     */
    public int[] getScores() {
        // Empty cells count for neither side, so the two totals can sum to less than size squared.
        int[] scores = new int[2];
        for (Player[] column : cells) {
            for (Player piece : column) {
                if (piece == Player.BLACK) {
                    scores[0]++;
                } else if (piece == Player.WHITE) {
                    scores[1]++;
                }
            }
        }
        return scores;
    }

    // Counts the opponent's discs that a move at (x, y) closes, turning them when turn is set.
    private int flips(int x, int y, Player player, boolean turn) {
        // An occupied or off-board cell is never a move and turns nothing, even with turn set.
        if (!contains(x, y) || cells[x][y] != null) {
            return 0;
        }
        Player opponent = player.opponent();
        int total = 0;
        for (int[] d : DIRECTIONS) {
            int run = 0;
            int cx = x + d[0];
            int cy = y + d[1];
            // Walks while the cells hold the opponent. The run counts only if it ends on player's
            // own disc inside the board, so a run reaching the edge or an empty cell turns
            // nothing.
            while (contains(cx, cy) && cells[cx][cy] == opponent) {
                run++;
                cx += d[0];
                cy += d[1];
            }
            if (run > 0 && contains(cx, cy) && cells[cx][cy] == player) {
                total += run;
                // Lines from (x, y) in different directions share no cells, so turning one line
                // cannot change the check of another.
                for (int i = 1; turn && i <= run; i++) {
                    cells[x + i * d[0]][y + i * d[1]] = player;
                }
            }
        }
        return total;
    }

    private boolean contains(int x, int y) {
        return x >= 0 && y >= 0 && x < size && y < size;
    }
}
