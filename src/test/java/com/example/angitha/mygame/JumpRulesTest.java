/*
 * Tests PieceView's jump rules on plain 7 by 7 int boards. getJumps gives four landing spots in
 * the order up, down, right, left, with null where that jump is impossible, and canMove tells
 * whether any of them exists. move applies a jump to both the int board and the BoardCell views.
 * board() builds boards from strings and cells() builds the matching views.
 */
package com.example.angitha.mygame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.audio.IntPair;

import com.example.angitha.mygame.view.BoardCell;
import com.example.angitha.mygame.view.PieceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JumpRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A 7 by 7 board from rows of '.' (no hole), 'x' (a piece) and 'o' (an empty hole).
     */
    private static int[][] board(String... rows) {
        // indexOf maps '.' to 0, 'x' to 1 and 'o' to 2; any other character would give -1. Missing
        // rows and short rows stay 0, so "oxxx..." gives 2,1,1,1,0,0,0.
        int[][] board = new int[7][7];
        for (int row = 0; row < rows.length; row++) {
            for (int column = 0; column < rows[row].length(); column++) {
                board[row][column] = ".xo".indexOf(rows[row].charAt(column));
            }
        }
        return board;
    }

    private BoardCell[][] cells(int[][] board) {
        BoardCell[][] cells = new BoardCell[7][7];
        for (int row = 0; row < 7; row++) {
            for (int column = 0; column < 7; column++) {
                // A cell exists only where there is a hole, so positions marked '.' stay null in
                // the array.
                if (board[row][column] != 0) {
                    cells[row][column] = new BoardCell(app, row, column);
                }
                if (board[row][column] == 1) {
                    // The piece is the cell's only child, which the tests read back with
                    // getChildAt(0).
                    cells[row][column].addView(new PieceView(app, row, column));
                }
            }
        }
        return cells;
    }

    private static String landing(IntPair jump) {
        // A null jump stays null, so "row,column" strings compare directly with assertEquals.
        return jump == null ? null : jump.getFirst() + "," + jump.getSecond();
    }

    @Test
    public void jumpsLeadOverAPieceIntoAHoleUpDownRightLeft() {
        // The piece at (3,3) goes up over (2,3) into the hole at (1,3). Down over (4,3) lands on
        // (5,3), which holds a piece, so that entry is null. Right over (3,4) lands in (3,5), and
        // left over (3,2) lands in (3,1).
        int[][] board = board(".......", "...o...", "...x...", ".oxxxo.", "...x...", "...x...", ".......");
        IntPair[] jumps = new PieceView(app, 3, 3).getJumps(new PieceView(app, 3, 3), board);
        assertEquals("1,3", landing(jumps[0]));
        assertNull(jumps[1]);
        assertEquals("3,5", landing(jumps[2]));
        assertEquals("3,1", landing(jumps[3]));
        assertTrue(new PieceView(app, 3, 3).canMove(board));
    }

    @Test
    public void jumpsStopAtTheBoardsEdges() {
        // From (3,4) the right jump lands in (3,6), the last column. The corner (6,6) lands on '.'
        // going up and off the board going down or right. The edge piece (5,6) has nothing to jump
        // over upwards and goes off the board downwards.
        int[][] board = board(".......", ".......", ".......", "....xxo", ".......", "......x", "......x");
        PieceView piece = new PieceView(app, 3, 4);
        assertEquals("3,6", landing(piece.getJumps(piece, board)[2]));
        PieceView corner = new PieceView(app, 6, 6);
        assertArrayEquals(new IntPair[4], corner.getJumps(corner, board));
        PieceView edge = new PieceView(app, 5, 6);
        assertArrayEquals(new IntPair[4], edge.getJumps(edge, board));

        // Here (3,6) holds a piece, so the only jump from (3,4) has nowhere to land.
        assertFalse(piece.canMove(board(".......", ".......", ".......", ".....xx", ".......", "......x", "......x")));

        // Only three rows are given and the rest stay 0. Up from (2,3) lands in row 0 and left
        // from (2,2) lands in column 0, which shows that index 0 counts as on the board.
        int[][] toRowAndColumnZero = board("...o...", "...x...", "oxxx...");
        PieceView up = new PieceView(app, 2, 3);
        assertEquals("0,3", landing(up.getJumps(up, toRowAndColumnZero)[0]));
        PieceView left = new PieceView(app, 2, 2);
        assertEquals("2,0", landing(left.getJumps(left, toRowAndColumnZero)[3]));
        assertTrue(left.canMove(board(".......", ".......", "oxx....")));
        assertTrue(up.canMove(board("...o...", "...x...", "...x...")));
    }

    @Test
    public void moveCapturesTheJumpedPieceAndKeepsTheBoardBefore() {
        int[][] board = board(".......", ".......", ".xxo...", ".......", ".......", ".......", ".......");
        // A second, equal board, because move changes its board argument in place.
        int[][] before = board(".......", ".......", ".xxo...", ".......", ".......", ".......", ".......");
        BoardCell[][] cells = cells(board);
        PieceView piece = (PieceView) cells[2][1].getChildAt(0);
        // The jump from (2,1) over (2,2) to (2,3) turns both the source and the jumped cell into
        // holes (2) and the target into a piece. The jumped view is expected to be removed, and
        // the piece is expected to move cells and take column 3.
        assertTrue(piece.move(cells[2][1], cells[2][3], cells, board));
        assertArrayEquals(board(".......", ".......", ".oox...", ".......", ".......", ".......", "......."), board);
        assertTrue(cells[2][2].isEmpty());
        assertEquals(piece, cells[2][3].getChildAt(0));
        assertEquals(3, piece.getColumn());
        // PieceView.boardCopy is a static field expected to hold the board as it was before the
        // move.
        assertArrayEquals(before, PieceView.boardCopy);
    }

    @Test
    public void moveRefusesDropsThatAreNotAJumpOverAPiece() {
        // The refused drops from (1,1) are a diagonal to (3,3), a step into the next hole (1,2), a
        // jump to (1,3) over a hole, and a step onto the piece at (2,1).
        int[][] board = board(".......", ".xoo...", ".xxx...", ".ooo...", ".......", ".......", ".......");
        BoardCell[][] cells = cells(board);
        PieceView piece = (PieceView) cells[1][1].getChildAt(0);
        assertFalse(piece.move(cells[1][1], cells[3][3], cells, board));
        assertFalse(piece.move(cells[1][1], cells[1][2], cells, board));
        assertFalse(piece.move(cells[1][1], cells[1][3], cells, board));
        assertFalse(piece.move(cells[1][1], cells[2][1], cells, board));
        // Every refused move is expected to leave both the board and the piece's cell unchanged.
        assertEquals(1, board[1][1]);
        assertEquals(piece, cells[1][1].getChildAt(0));
    }
}
