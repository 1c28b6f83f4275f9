/*
 * Shows music category names in a side list and highlights one selected row with a white
 * background and accent text color, drawing the others on the middle background with hint-colored
 * text. The selection is an index set by setSelectedPosition and compared with each row position
 * in getView. It starts at 0, so the first row is highlighted until another position is set.
 */
package com.jalsator.wzzyy.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.wzzyy.R;

import java.util.List;

public class MusicTypeAdapter extends MyBaseAdapter {
    private List<String> musicTypes;
    private Context context;
    /**
     * Index of the highlighted row; defaults to 0.
     */
    private int selectedPosition;

    public MusicTypeAdapter(Context mContext, @NonNull List<String> list) {
        super(list);
        this.context = mContext;
        this.musicTypes = list;
    }

    /**
     * Only stores the index; the highlight moves once the rows are redrawn.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String type = musicTypes.get(i);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_main_speaker, null);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set the background and text color, so a recycled row that was highlighted
        // loses the highlight when bound to another position.
        if (selectedPosition == i) {
            holder.layout.setBackgroundResource(R.color.white);
            holder.name.setTextColor(context.getResources().getColor(R.color.subColor));
        } else {
            holder.layout.setBackgroundResource(R.color.middle_bg);
            holder.name.setTextColor(context.getResources().getColor(R.color.hint_color));
        }
        holder.name.setText(type);
        return view;
    }

    static class ViewHolder {
        TextView name;
        ImageView backImg;
        LinearLayout layout;

        public ViewHolder(View view) {
            name = ButterKnife.findById(view, R.id.name);
            layout = ButterKnife.findById(view, R.id.layout);
            backImg = ButterKnife.findById(view, R.id.into);
            // The shared speaker row layout has an arrow image; every row of this list hides it.
            backImg.setVisibility(View.GONE);
            view.setTag(this);
        }
    }
}
