/*
 * Button handler that dismisses its dialog, asks the controller's rewarded ad to show and clears
 * the controller's wrongCount, using both fields directly.
 */
package app.game.board;

import android.app.Dialog;
import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final BoardController controller;
    final Dialog dialog;

    SkipClickListener(BoardController controller, Dialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // wrongCount resets as soon as the ad is asked to show, however the ad ends.
        controller.rewardedAd.show();
        controller.wrongCount = 0;
    }
}
