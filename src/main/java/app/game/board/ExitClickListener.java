package app.game.board;

import android.app.Dialog;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final BoardController activity;
    final Dialog dialog;

    ExitClickListener(BoardController activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog and retries the current board; nothing is exited here.
        dialog.dismiss();
        activity.retryBoard();
    }
}
