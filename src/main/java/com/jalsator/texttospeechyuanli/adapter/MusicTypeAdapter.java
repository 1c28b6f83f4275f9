/*
 * Renders music category names as a selectable menu list. Only the row at the selected position
 * gets a white background and accent text; all others use muted colors. Callers change the
 * highlight through setSelectedPosition. The adapter does not refresh itself, so the new highlight
 * appears only when rows are next bound.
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

public class MusicTypeAdapter extends MyBaseAdapter {
    private List<String> musicTypes;
    /**
     * Starts at 0, so the first category is highlighted until a position is set; a value outside
     * the list highlights no row.
     */
    private int selectedPosition;
    private Context context;

    public MusicTypeAdapter(Context context, @NonNull List<String> list) {
        super(list);
        this.context = context;
        this.musicTypes = list;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final String type = musicTypes.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_speaker, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (MusicTypeAdapter.ViewHolder) convertView.getTag();
        }

        // Both branches set the background and the text color, so a reused row never keeps an old
        // highlight.
        if (selectedPosition == position) {
            holder.layout.setBackgroundResource(R.color.white);
            holder.name.setTextColor(context.getResources().getColor(R.color.subColor));
        } else {
            holder.layout.setBackgroundResource(R.color.middle_bg);
            holder.name.setTextColor(context.getResources().getColor(R.color.hint_color));
        }
        holder.name.setText(type);
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        LinearLayout layout;
        ImageView backImg;

        public ViewHolder(View view) {
            name = ButterKnife.findById(view, R.id.name);
            layout = ButterKnife.findById(view, R.id.layout);
            backImg = ButterKnife.findById(view, R.id.into);
            // The arrow image is hidden once when the row is inflated. No code shows it again, so
            // reused rows keep it hidden too.
            backImg.setVisibility(View.GONE);
            view.setTag(this);
        }
    }
}
