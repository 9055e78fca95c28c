/*
 * Button handler tied to one dialog and one BoardController; a single click hands control from
 * that dialog to the controller's retryBoard.
 */
package app.game.board;

import android.app.Dialog;
import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BoardController controller;
    final Dialog dialog;

    RetryClickListener(BoardController controller, Dialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog and retries the current board.
        dialog.dismiss();
        controller.retryBoard();
    }
}
