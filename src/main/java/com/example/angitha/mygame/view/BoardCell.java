package com.example.angitha.mygame.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Modified LinearLayout to host only a piece that keeps cell specific row and column data
 */
public class BoardCell extends LinearLayout {

    private int column;
    private int row;

    /**
     * Row and column are grid indices, as set by BoardView.
     */
    public BoardCell(Context context, int row, int column) {
        super(context);
        this.row = row;
        this.column = column;
    }

    /**
     * Current cell layout can have only one child (a piece image view)
     *
     * @return true if cell is empty
     */
    public boolean isEmpty() {
        // Counts child views only. Since a cell holds at most its one piece, zero children means
        // no piece.
        return (getChildCount() == 0);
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
