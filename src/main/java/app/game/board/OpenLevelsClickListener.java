/*
 * Leaves the board for the levels screen. It finishes the board activity, dismisses the dialog,
 * and then starts the levels list with the controller's context, which is still used after the
 * finish request.
 */
package app.game.board;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.angitha.mygame.activity.LevelsRecyclerActivity;

class OpenLevelsClickListener implements View.OnClickListener {
    final BoardController controller;
    final Dialog dialog;

    OpenLevelsClickListener(BoardController controller, Dialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        controller.finishActivity();
        dialog.dismiss();
        Intent intent = new Intent(controller.context, LevelsRecyclerActivity.class);
        controller.context.startActivity(intent);
    }
}
