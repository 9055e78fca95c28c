package com.example.angitha.mygame.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import app.audio.IntPair;
import app.game.core.logic.config.BoardConfig;

public class PieceView extends AppCompatImageView {

    private int column;
    private int row;

    /**
     * @param row row number of current cell layout which contains this piece
     */
    public PieceView(Context context, int row, int column) {
        super(context);
        this.column = column;
        this.row = row;
    }

    /**
     * Shared by all pieces. Each capture overwrites it with a fresh copy of the board as it was
     * before that capture.
     */
    public static int[][] boardCopy;

    /**
     * Returns the landing cell of a jump to the left, or null. The piece's own cell must be 1, the
     * jumped cell 1 and the landing cell 2.
     */
    private IntPair jumpLeft(PieceView pieceView, int[][] board) {


        int pieceRow, pieceCol, enemyRow, enemyCol, returnRow, returnCol;

        pieceRow = pieceView.getRow();
        pieceCol = pieceView.getColumn();

        // The piece's stored row and column must be valid indexes into board.
        if (!(board[pieceRow][pieceCol] == 1)) {
            return null;
        }
        enemyRow = pieceRow;
        returnRow = enemyRow;
        enemyCol = pieceCol - 1;
        returnCol = pieceCol - 2;
        // Both the jumped column and the landing column must lie between 0 and COLUMNS - 1 to
        // pass.
        if (0 <= enemyCol && enemyCol < BoardConfig.COLUMNS && 0 <= returnCol && returnCol < BoardConfig.COLUMNS)
            if (board[enemyRow][enemyCol] == 1 && board[returnRow][returnCol] == 2) {
                return new IntPair(returnRow, returnCol);
            }

        return null;
    }

    /**
     * Same rule as jumpLeft, applied upwards along the column.
     */
    private IntPair jumpUp(PieceView pieceView, int[][] board) {

        int pieceRow, pieceCol, enemyRow, enemyCol, returnRow, returnCol;

        pieceRow = pieceView.getRow();
        pieceCol = pieceView.getColumn();

        if (!(board[pieceRow][pieceCol] == 1)) {
            return null;
        }
        enemyCol = pieceCol;
        returnCol = enemyCol;
        enemyRow = pieceRow - 1;
        returnRow = pieceRow - 2;
        if (0 <= enemyRow && enemyRow < BoardConfig.ROWS && 0 <= returnRow && returnRow < BoardConfig.ROWS)
            if (board[enemyRow][enemyCol] == 1 && board[returnRow][returnCol] == 2) {
                return new IntPair(returnRow, returnCol);
            }

        return null;

    }

    /**
     * Same rule as jumpLeft, applied downwards along the column.
     */
    private IntPair jumpDown(PieceView pieceView, int[][] board) {

        int pieceRow, pieceCol, enemyRow, enemyCol, returnRow, returnCol;

        pieceRow = pieceView.getRow();
        pieceCol = pieceView.getColumn();

        if (!(board[pieceRow][pieceCol] == 1)) {
            return null;
        }
        enemyCol = pieceCol;
        returnCol = enemyCol;
        enemyRow = pieceRow + 1;
        returnRow = pieceRow + 2;
        if (0 <= enemyRow && enemyRow < BoardConfig.ROWS && 0 <= returnRow && returnRow < BoardConfig.ROWS)
            if (board[enemyRow][enemyCol] == 1 && board[returnRow][returnCol] == 2) {
                return new IntPair(returnRow, returnCol);
            }

        return null;

    }

    /**
     * Same rule as jumpLeft, applied to the right.
     */
    private IntPair jumpRight(PieceView pieceView, int[][] board) {

        int pieceRow, pieceCol, enemyRow, enemyCol, returnRow, returnCol;

        pieceRow = pieceView.getRow();
        pieceCol = pieceView.getColumn();

        if (!(board[pieceRow][pieceCol] == 1)) {
            return null;
        }
        enemyRow = pieceRow;
        returnRow = enemyRow;
        enemyCol = pieceCol + 1;
        returnCol = pieceCol + 2;
        if (0 <= enemyCol && enemyCol < BoardConfig.COLUMNS && 0 <= returnCol && returnCol < BoardConfig.COLUMNS)
            if (board[enemyRow][enemyCol] == 1 && board[returnRow][returnCol] == 2) {
                return new IntPair(returnRow, returnCol);
            }

        return null;
    }

    /**
     * Moves this piece to the new cell if it is a valid jump over a neighbour piece,
     * capturing that piece.
     *
     * @param currCell cell layout which contains this piece
     * @param newCell  new cell of potential move
     * @param cells    Tile metrix that represents the state of process board
     * @param board    current game board
     * @return true if the move was valid and performed
     */
    public boolean move(BoardCell currCell, BoardCell newCell, BoardCell cells[][], int[][] board) {

        int newRow = newCell.getRow();
        int newCol = newCell.getColumn();
        int currRow = currCell.getRow();
        int currCol = currCell.getColumn();

        if (newCell.isEmpty()) //New Cell is empty thus valid move
        {
            // Only straight jumps of exactly two cells pass, e.g. (3,1) to (3,3). Diagonal moves
            // and one-step moves return false.
            if ((Math.abs(newRow - currRow) == 2 && newCol == currCol) //Moved two cells up or down
                    ||
                    (Math.abs(newCol - currCol) == 2 && newRow == currRow)) //Moved two cells left or right
            {
                //Capture neighboor piece
                //Move one cell left
                if (currCol - newCol == -2 && cells[newRow][newCol - 1] != null && !(cells[newRow][newCol - 1]).isEmpty()) {
                    // A difference of -2 means the new column is two to the right, e.g. 1 to 3, so
                    // the jumped cell is column 2. A null cell is an invisible one. The copy is
                    // taken before board changes.
                    copyBoard(board);
                    cells[newRow][newCol - 1].removeAllViews();
                    board[newRow][newCol - 1] = 2; //Update process board

                }

                //Move one cell right
                else if (currCol - newCol == 2 && cells[newRow][newCol + 1] != null && !cells[newRow][newCol + 1].isEmpty()) {
                    // Here the new column is two to the left, so the jumped cell sits at newCol +
                    // 1.
                    copyBoard(board);
                    cells[newRow][newCol + 1].removeAllViews();
                    board[newRow][newCol + 1] = 2;

                }

                //Move one cell up
                else if (currRow - newRow == -2 && cells[newRow - 1][newCol] != null && !cells[newRow - 1][newCol].isEmpty()) {
                    // Here the new row index is two higher, so the jumped cell is at newRow - 1.
                    copyBoard(board);
                    cells[newRow - 1][newCol].removeAllViews();
                    board[newRow - 1][newCol] = 2;
                }

                //Move one cell down
                else if (currRow - newRow == 2 && cells[newRow + 1][newCol] != null && !cells[newRow + 1][newCol].isEmpty()) {
                    // Here the new row index is two lower, so the jumped cell is at newRow + 1.
                    copyBoard(board);
                    cells[newRow + 1][newCol].removeAllViews();
                    board[newRow + 1][newCol] = 2;
                } else //if same cells detected return
                    return false;

                //Common UI Changes
                currCell.removeView(this); //Detach from current cell
                // Views and board move together. The old cell becomes 2 and the new cell 1, and
                // the stored row and column follow, so later jump checks start from the new cell.
                board[currRow][currCol] = 2; //Update process board
                newCell.addView(this); //Attach to new cell
                board[newRow][newCol] = 1;
                row = newRow;
                column = newCol;

                //Make sure it is visible
                this.setVisibility(View.VISIBLE);
                return true;
            }
        }


        //Move is not valid
        return false;

    }

    /**
     * Allocates a new array on each call. current must have at least ROWS by COLUMNS entries.
     */
    private void copyBoard(int[][] current) {
        boardCopy = new int[BoardConfig.ROWS][BoardConfig.COLUMNS];
        for (int i = 0; i < BoardConfig.ROWS; i++) {
            for (int j = 0; j < BoardConfig.COLUMNS; j++) {
                boardCopy[i][j] = current[i][j];
            }
        }
    }

    /**
     * Holds the last result written by canMove.
     */
    public boolean hasMoves;

    /**
     * Scans the whole board rather than this piece, and returns true at the first piece with a
     * jump. The index range rule matches the jump methods.
     */
    public boolean canMove(int[][] gameBoard) {

        for (int i = 0; i < BoardConfig.ROWS; i++) {
            for (int j = 0; j < BoardConfig.COLUMNS; j++) {
                if (gameBoard[i][j] == 1) //if current cell is elligible to hold a piece
                {
                    //Check for left
                    int newRow = i, newCol = j - 1;
                    hasMoves = (newCol >= 0 && newCol < BoardConfig.COLUMNS && j - 2 >= 0 && j - 2 < BoardConfig.COLUMNS
                            && gameBoard[newRow][newCol] == 1 && gameBoard[i][j - 2] == 2); //if there is an obstacle piece //and new empty cell

                    if (hasMoves) {
                        return true;
                    }


                    //If no same cells are found, check for right
                    newCol = j + 1;
                    hasMoves = (newCol >= 0 && newCol < BoardConfig.COLUMNS && j + 2 >= 0 && j + 2 < BoardConfig.COLUMNS
                            && gameBoard[newRow][newCol] == 1 && gameBoard[i][j + 2] == 2);
                    if (hasMoves) {
                        return true;
                    }


                    //If no same cells are found , check down
                    newCol = j;
                    newRow = i + 1;
                    hasMoves = (newRow >= 0 && newRow < BoardConfig.ROWS && i + 2 >= 0 && i + 2 < BoardConfig.ROWS
                            && gameBoard[newRow][newCol] == 1 && gameBoard[i + 2][j] == 2);
                    if (hasMoves) {
                        return true;
                    }


                    //If no same cells are found, check up
                    newRow = i - 1;
                    hasMoves = (newRow >= 0 && newRow < BoardConfig.ROWS && i - 2 >= 0 && i - 2 < BoardConfig.ROWS
                            && gameBoard[newRow][newCol] == 1 && gameBoard[i - 2][j] == 2);
                    if (hasMoves) {
                        return true;
                    }

                } //if
            } //columns for
        } //rows for

        //No playable move found
        return false;
    }

    /**
     * Returns four slots in the order up, down, right, left, and a slot is null where no jump
     * exists. Each direction is evaluated twice.
     */
    public IntPair[] getJumps(PieceView pieceView, int[][] board) {
        IntPair arr[] = new IntPair[4];
        if (jumpUp(pieceView, board) != null) {
            arr[0] = jumpUp(pieceView, board);
        }
        if (jumpDown(pieceView, board) != null) {
            arr[1] = jumpDown(pieceView, board);
        }
        if (jumpRight(pieceView, board) != null) {
            arr[2] = jumpRight(pieceView, board);
        }
        if (jumpLeft(pieceView, board) != null) {
            arr[3] = jumpLeft(pieceView, board);
        }
        return arr;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setRow(int row) {
        this.row = row;
    }
}
