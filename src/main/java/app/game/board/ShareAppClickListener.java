/*
 * Closes the board activity and its dialog, then opens the share flow with the clicked view's
 * context, in the same order as the levels-opening listener in this package.
 */
package app.game.board;

import app.puzzle.game.core.util.ShareHelper;

import android.app.Dialog;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final BoardController controller;
    final Dialog dialog;

    ShareAppClickListener(BoardController controller, Dialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        controller.finishActivity();
        dialog.dismiss();
        ShareHelper.INSTANCE.share(view.getContext());
    }
}
