package app.game.board;

import android.app.Dialog;
import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final BoardController activity;
    final Dialog dialog;

    ResetClickListener(BoardController activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // wrongCount resets as soon as the ad is asked to show, however the ad ends.
        activity.rewardedAd.show();
        activity.wrongCount = 0;
    }
}
