/*
 * Shows speaker category names in a side list with one selected row highlighted: it gets a white
 * background, the into_sub arrow image and accent text color, while the others get the middle
 * background, the into_back arrow and hint-colored text. It uses the same row layout as the music
 * category list but keeps the arrow image visible. The selection is an index set by
 * setSelectedPosition and compared in getView.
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

public class SpeakerTypeAdapter extends MyBaseAdapter {
    private List<String> speakerTypes;
    private Context context;
    /**
     * Index of the highlighted row; defaults to 0, so the first row is highlighted until another
     * is set.
     */
    private int selectedPosition;
    public SpeakerTypeAdapter(Context mContext, @NonNull List<String> list){
        super(list);
        this.context = mContext;
        this.speakerTypes = list;
    }

    /**
     * Only stores the index; the highlight moves once the rows are redrawn.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String type = speakerTypes.get(i);
        ViewHolder holder;
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_main_speaker,null);
            holder = new ViewHolder(view);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // Each branch sets the background, arrow image and text color, so a recycled row never
        // keeps the look of its previous position.
        if (selectedPosition == i) {
            holder.layout.setBackgroundResource(R.color.white);
            holder.backImg.setImageResource(R.mipmap.into_sub);
            holder.name.setTextColor(context.getResources().getColor(R.color.subColor));
        } else {
            holder.layout.setBackgroundResource(R.color.middle_bg);
            holder.backImg.setImageResource(R.mipmap.into_back);
            holder.name.setTextColor(context.getResources().getColor(R.color.hint_color));
        }
        holder.name.setText(type);
        return view;
    }

    static class ViewHolder{
        TextView name;
        ImageView backImg;
        LinearLayout layout;

        public ViewHolder(View view) {
            name = ButterKnife.findById(view, R.id.name);
            layout = ButterKnife.findById(view, R.id.layout);
            backImg = ButterKnife.findById(view, R.id.into);
            view.setTag(this);
        }
    }
}
