/*
 * RecyclerView holder for one level entry. It looks up the picker container, lock icon and name
 * text once, so an adapter can rebind them without repeated findViewById calls.
 */
package app.levels2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clevermove.android.R;

public class LevelViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout levelPicker;
    public ImageView lockIcon;
    public TextView levelName;

    public LevelViewHolder(View v) {
        super(v);
        levelPicker = v.findViewById(R.id.levelPicker);
        lockIcon = v.findViewById(R.id.locks);
        levelName = v.findViewById(R.id.levelName);
    }
}
