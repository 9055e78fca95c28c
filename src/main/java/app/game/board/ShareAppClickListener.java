package app.game.board;

import app.puzzle.game.core.util.ShareHelper;

import android.app.Dialog;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final BoardController activity;
    final Dialog dialog;

    ShareAppClickListener(BoardController activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The activity is finished and the dialog closed before sharing starts with the view's
        // context.
        activity.finishActivity();
        dialog.dismiss();
        ShareHelper.INSTANCE.share(view.getContext());
    }
}
