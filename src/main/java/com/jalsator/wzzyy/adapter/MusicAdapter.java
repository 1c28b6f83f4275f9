/*
 * Lists background music tracks with a play toggle and a "use" button. The play button's tag
 * carries its state: 1 while playing, with the pause image shown, and 3 while stopped, with the
 * play image shown. getView sets it from the entry's playing flag, and a tap flips it and reports
 * the position and new tag to the ItemClickListener. Tapping "use" swaps the button for a loading
 * image and reports the position; every bind resets the button to visible, so the loading state
 * lasts only until the row is redrawn.
 */
package com.jalsator.wzzyy.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.AudioEntry;
import com.jalsator.wzzyy.listener.ItemClickListener;
import com.jalsator.wzzyy.util.GeneralUtils;

import java.util.List;

public class MusicAdapter extends MyBaseAdapter {
    private List<AudioEntry> list;
    private Context context;
    private ItemClickListener itemClickListener;

    public MusicAdapter(Context mContext, @NonNull List<AudioEntry> list, ItemClickListener itemClickListener) {
        super(list);
        this.context = mContext;
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        AudioEntry musicEntry = list.get(i);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_music, null);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The back music name is shown when it is non-empty; otherwise the entry's title is used.
        if (GeneralUtils.isNotNullOrZeroLenght(musicEntry.getBackMusicName())) {
            holder.name.setText(musicEntry.getBackMusicName());
        } else {

            holder.name.setText(musicEntry.title);
        }

        if (musicEntry.isPlaying()) {
            holder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            holder.playIv.setTag(1);
        } else {
            holder.playIv.setImageResource(R.mipmap.play2);
            holder.playIv.setTag(3);
        }
        // A final copy lets the anonymous listeners below reach this row's holder.
        final ViewHolder holder1 = holder;

        holder.playIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the button's current tag rather than the entry, so repeated taps
                // alternate: 3 becomes 1 with the pause image, and 1 becomes 3 with the play
                // image. The value reported is the tag after the flip.
                if (3 == (Integer) holder1.playIv.getTag()) {
                    holder1.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
                    holder1.playIv.setTag(1);
                } else {
                    holder1.playIv.setImageResource(R.mipmap.play2);
                    holder1.playIv.setTag(3);
                }
                itemClickListener.onItemPlayClickListener(i, (Integer) holder1.playIv.getTag());
            }
        });

        // Resets the use/loading pair on every bind, since a recycled row may still show the
        // loading image from an earlier tap.
        holder.useTv.setVisibility(View.VISIBLE);
        holder.loadIv.setVisibility(View.GONE);
        holder.useTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder1.useTv.setVisibility(View.GONE);
                holder1.loadIv.setVisibility(View.VISIBLE);
                itemClickListener.onItemLoadClickListener(i);
            }
        });


        return view;
    }

    static class ViewHolder {
        TextView name;
        ImageView playIv;
        ImageView loadIv;
        TextView useTv;
        ImageView playLoadIv;

        public ViewHolder(View view) {
            name = ButterKnife.findById(view, R.id.music_name);
            playIv = ButterKnife.findById(view, R.id.play_iv);
            loadIv = ButterKnife.findById(view, R.id.load_iv);
            useTv = ButterKnife.findById(view, R.id.use_tv);
            playLoadIv = ButterKnife.findById(view, R.id.play_load_iv);

            // A new row starts in the stopped state; getView then overwrites the tag from the
            // entry.
            playIv.setTag(3);

            view.setTag(this);
        }
    }
}
