package com.example.angitha.mygame.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TableLayout;
import android.widget.TableRow;

import app.audio.DrawableUtil;
import app.game.board.BoardController;
import app.game.core.logic.config.BoardConfig;

import com.clevermove.android.R;

/**
 * Builds a TableLayout grid of BoardCell views from an integer board, putting a PieceView into
 * each full cell.
 */
public class BoardView extends TableLayout {

    /**
     * Context this BoardView uses to create items from
     */
    private Context context;

    private BoardController model;

    /**
     * An array of TableRows which contains cell layouts to draw a rectangular grid
     */
    private TableRow rows[];

    /**
     * An array of board cells which contain a piece
     */
    private BoardCell cells[][];

    private BoardController.DragListener dragListener;

    private BoardController.DropTouchListener touchListener;

    /**
     * An array of piece views to draw piece items
     */
    private PieceView pieces[][];

    /**
     * An integer array that represents the actual state of the board
     * 0 : Empty cell (not playable)
     * 1 : Full cell
     * 2 : Empty playable cell
     */
    private int[][] board;

    /**
     * Drawable which contains both background and foreground images
     * Used to be reused in order to draw more than one piece.
     */
    private LayerDrawable pieceBackground;

    /**
     * Empty cell background
     */
    private Drawable cellBackground;


    public BoardView(Context context) {
        super(context);
        this.context = context;
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void initDrawables() {
        cellBackground = DrawableUtil.getCellDrawable();
        pieceBackground = (LayerDrawable) DrawableUtil.getPieceDrawable();
    }

    public void setGame(BoardController model, int[][] gameBoard, BoardController.DragListener dragListener, BoardController.DropTouchListener touchListener) {
        this.model = model;
        // Listeners are kept from the first call only; later calls replace the model and the board
        // but not the listeners.
        if (this.dragListener == null) {
            this.dragListener = dragListener;
        }

        if (this.touchListener == null) {
            this.touchListener = touchListener;
        }
        drawBoard(gameBoard);
    }

    /**
     * Draws the whole board based on BoardConfig game settings and animates pieces in case of model.isNewGameState
     *
     * @param gameBoard current game board grid in integer array
     */
    public void drawBoard(int[][] gameBoard) {
        this.board = gameBoard;
        // Cells are written into the model's own tile array, so the model sees the views created
        // here.
        cells = model.getTiles();
        initDrawables();
        removeAllViewsInLayout();
        // The context must be an Activity or this cast fails. Width and height both use the
        // display width, giving square cells, e.g. 1080 px over 7 columns is 154 px.
        int pieceWidth = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth() /BoardConfig.COLUMNS;
        int pieceHeight = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth() /BoardConfig.COLUMNS;


        rows = new TableRow[BoardConfig.ROWS];
        pieces = new PieceView[BoardConfig.ROWS][BoardConfig.COLUMNS];

        // gameBoard must hold at least ROWS by COLUMNS entries.
        for (int i = 0; i < BoardConfig.ROWS; i++) {
            rows[i] = new TableRow(context);

            for (int j = 0; j < BoardConfig.COLUMNS; j++) {
                //create a cell layout that keeps a piece view in it
                if (gameBoard[i][j] != 0) //! is not an invisible cell
                {
                    //Cell item
                    cells[i][j] = new BoardCell(context, i, j);
                    // Every cell shares the one background instance that is reloaded on each draw.
                    cells[i][j].setBackgroundDrawable(cellBackground);
                    cells[i][j].setPadding(0, 0, 0, 0);
                    //attach drag listener
                    cells[i][j].setOnDragListener(dragListener);

                    //create a piece and puth it into cell layout
                    if (gameBoard[i][j] == 1) //1 : Full Cell ,2 : Empty Cell
                    {
                        pieces[i][j] = new PieceView(context, i, j);
                        // All pieces share the one LayerDrawable loaded for this draw.
                        pieces[i][j].setBackgroundDrawable(pieceBackground);
                        pieces[i][j].setPadding(0, 0, 0, 0);
                        pieces[i][j].setLayoutParams(new ViewGroup.LayoutParams(pieceWidth, pieceHeight));
                        pieces[i][j].setOnTouchListener(touchListener);
                        cells[i][j].addView(pieces[i][j]); //Attach piece to the cell layout
                    } //if


                    // The cell joins the row before its params are read, because the cast below
                    // relies on the row having assigned TableRow.LayoutParams. Setting column to j
                    // keeps each cell in its grid column when invisible cells before it add no
                    // view.
                    rows[i].addView(cells[i][j]); //Attach cell to the row

                        /*
                        Standart Layout Params for Cells
                         */
                    //attach layout params
                    TableRow.LayoutParams cellParams = (TableRow.LayoutParams) cells[i][j].getLayoutParams();

                    //Added little margins
                    cellParams.column = j;
                    cellParams.setMargins(2, 2, 2, 2);
                    cellParams.height = pieceHeight; //Piece width and height unify
                    cellParams.width = pieceWidth;
                    cells[i][j].setLayoutParams(cellParams); //Apply them to layout


                } //if
            } //columns for


            addView(rows[i], new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)); //Attach row to the table layout

        } //rows for


        Animation anim;
        // Pieces pop in only in a new-game state, after every row is attached. Each piece loads
        // its own Animation.
        for (int rowCount = 0; rowCount < BoardConfig.ROWS; rowCount++) {

            for (int columnCount = 0; columnCount < BoardConfig.COLUMNS; columnCount++) {
                if (pieces[rowCount][columnCount] != null && model.isNewGameState()) {
                    anim = AnimationUtils.loadAnimation(getContext(), R.anim.cell_popup);
                    pieces[rowCount][columnCount].startAnimation(anim);
                }
            }
        }

    }


}
