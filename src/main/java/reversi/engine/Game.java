/*
 * Bundles one game's settings with its board. Defaults are BLACK to move, a human black, a
 * computer white and level 3.
 */
package reversi.engine;

/**
 * A game's settings and state: its board, the side to move, each side's type (1 a human, 2 the
 * computer) and the computer's level.
 */
public class Game {

    private int size;
    private Board board;
    /**
     * BLACK moves first unless setPlayer changes it.
     */
    private Player player = Player.BLACK;
    private int blackType = 1;
    private int whiteType = 2;
    private int level = 3;

    public Game(int size) {
        setSize(size);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        // A new Board is built even when the size is unchanged, so calling this also resets the
        // position to the opening.
        this.size = size;
        board = new Board(size);
    }

    public Board getBoard() {
        return board;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public int getBlackType() {
        return blackType;
    }

    public void setBlackType(int type) {
        blackType = type;
    }

    public int getWhiteType() {
        return whiteType;
    }

    public void setWhiteType(int type) {
        whiteType = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
