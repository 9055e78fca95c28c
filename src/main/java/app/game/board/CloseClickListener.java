/*
 * Button handler for a game dialog: it closes that dialog, then has the BoardController finish the
 * activity.
 */
package app.game.board;

import android.app.Dialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final BoardController controller;
    final Dialog dialog;

    CloseClickListener(BoardController controller, Dialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finishing, so it is not left on a finishing activity.
        dialog.dismiss();
        controller.finishActivity();
    }
}
