/*
 * Adapts a list of speaker category names to list rows and highlights one selected row. getView
 * compares each position with selectedPosition. The match gets a white background, the into_sub
 * arrow and subColor text; all other rows get the middle background, the into_back arrow and
 * hint_color text. setSelectedPosition only stores the index, so the highlight moves only when
 * rows are next bound through getView. Rows are reused through a ViewHolder kept as the view tag.
 */
package com.jalsator.texttospeechyuanli.adapter;

import com.jalsator.wzzyy.adapter.MyBaseAdapter;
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
     * Index of the highlighted row. It starts at 0, so the first category is highlighted until a
     * caller sets another.
     */
    private int selectedPosition;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public SpeakerTypeAdapter(Context context, @NonNull List<String> list) {
        super(list);
        this.context =context;
        speakerTypes = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String type = speakerTypes.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_speaker, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //根据选中与否给背景色
        if(selectedPosition == position){
            holder.layout.setBackgroundResource(R.color.white);
            holder.backImg.setImageResource(R.mipmap.into_sub);
            holder.name.setTextColor(context.getResources().getColor(R.color.subColor));
        }else{
            holder.layout.setBackgroundResource(R.color.middle_bg);
            holder.backImg.setImageResource(R.mipmap.into_back);
            holder.name.setTextColor(context.getResources().getColor(R.color.hint_color));
        }
        holder.name.setText(type);
        return convertView;
    }

    /**
     * Finds the name, the container and the arrow image once per inflated row, and stores itself
     * as the row's tag for reuse.
     */
    static class ViewHolder{

        TextView name;
        LinearLayout layout;
        ImageView backImg;

        public ViewHolder(View convertView) {
            name = ButterKnife.findById(convertView, R.id.name);
            layout = ButterKnife.findById(convertView, R.id.layout);
            backImg = ButterKnife.findById(convertView, R.id.into);
            convertView.setTag(this);
        }
    }
}
