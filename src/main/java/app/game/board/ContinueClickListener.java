package app.game.board;

import android.app.Dialog;
import android.view.View;

class ContinueClickListener implements View.OnClickListener {
    final BoardController activity;
    final Dialog dialog;

    ContinueClickListener(BoardController activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finishing, so it is not left on a finishing activity.
        dialog.dismiss();
        activity.finishActivity();
    }
}
