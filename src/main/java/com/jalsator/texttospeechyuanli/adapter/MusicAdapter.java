/*
 * Lists background-music AudioEntry items, each with a play/pause toggle and a use button. The
 * play icon's tag holds the state, 1 for playing and 3 for stopped. The tag is set from the entry
 * at bind time and flipped on each tap, and the new value is passed to ItemClickListener together
 * with the position. Pressing use shows a loading icon and reports the position for loading.
 */
package com.jalsator.texttospeechyuanli.adapter;

import com.jalsator.wzzyy.adapter.MyBaseAdapter;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.texttospeechyuanli.entry.AudioEntry;
import com.jalsator.texttospeechyuanli.listener.ItemClickListener;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.wzzyy.R;

import java.util.List;

public class MusicAdapter extends MyBaseAdapter {
    private Context context;
    private List<AudioEntry> list;
    private ItemClickListener itemClickListener;

    public MusicAdapter(Context context, @NonNull List<AudioEntry> list,ItemClickListener listener) {
        super(list);
        this.context = context;
        this.list = list;
        this.itemClickListener=listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AudioEntry musicEntry = list.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_music, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Uses the entry's background-music name when it is non-empty; otherwise it falls back to
        // the entry's title field.
        if (GeneralUtils.isNotNullOrZeroLenght(musicEntry.getBackMusicName())) {
            holder.name.setText(musicEntry.getBackMusicName());
        } else {
            holder.name.setText(musicEntry.title);
        }

        // The tag is reset on every bind because a reused holder still carries the previous row's
        // state.
        if (musicEntry.isPlaying()) {
            holder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            holder.playIv.setTag(1);
        } else {
            holder.playIv.setImageResource(R.mipmap.play2);
            holder.playIv.setTag(3);
        }

        holder.playIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: the tag is 3 (stopped) and the user taps, so the icon becomes pause, the
                // tag becomes 1 and the listener receives 1; a second tap sends 3. The listener
                // always receives the new state, not the old one.
                if (3 == (int) holder.playIv.getTag()) {
                    holder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
                    holder.playIv.setTag(1);
                } else {
                    holder.playIv.setImageResource(R.mipmap.play2);
                    holder.playIv.setTag(3);
                }
                itemClickListener.onItemPlayClickListener(position,(Integer) holder.playIv.getTag());
            }
        });


        holder.useTv.setVisibility(View.VISIBLE);
        holder.loadIv.setVisibility(View.GONE);
        holder.useTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The use button is swapped for the loading indicator before the listener is told.
                // The next bind of this row swaps it back.
                holder.useTv.setVisibility(View.GONE);
                holder.loadIv.setVisibility(View.VISIBLE);
                itemClickListener.onItemLoadClickListener(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView playIv, loadIv, playLoadIv;
        TextView name, useTv;

        /**
         * Caches the child views once per inflated row. Seeding the play icon's tag with 3 ensures
         * the click handler's int cast always finds an integer.
         */
        public ViewHolder(View view) {
            name = ButterKnife.findById(view, R.id.music_name);
            playIv = ButterKnife.findById(view, R.id.play_iv);
            loadIv = ButterKnife.findById(view, R.id.load_iv);
            useTv = ButterKnife.findById(view, R.id.use_tv);
            playLoadIv = ButterKnife.findById(view, R.id.play_load_iv);

            //标识播放和暂停 1播放 3停止
            playIv.setTag(3);
            view.setTag(this);
        }
    }
}
