package app.game.board;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.angitha.mygame.activity.LevelsRecyclerActivity;

class OpenLevelsClickListener implements View.OnClickListener {
    final BoardController activity;
    final Dialog dialog;

    OpenLevelsClickListener(BoardController activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The board is finished and the dialog closed first, then the levels screen starts from
        // the stored context.
        activity.finishActivity();
        dialog.dismiss();
        Intent intent = new Intent(activity.context, LevelsRecyclerActivity.class);
        activity.context.startActivity(intent);
    }
}
