/*
 * The two sides, with opponent() giving the other one for alternating turns.
 */
package reversi.engine;

/**
 * The two sides of a game; a board cell holds one of them, or null when it is empty.
 */
public enum Player {
    BLACK,
    WHITE;

    public Player opponent() {
        return this == BLACK ? WHITE : BLACK;
    }
}
