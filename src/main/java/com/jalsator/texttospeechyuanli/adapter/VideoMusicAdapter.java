/*
 * Shows the titles of a list of AudioEntry items in a RecyclerView, one item_music row each, and
 * forwards row clicks to a listener set after construction. The adapter keeps the caller's list by
 * reference. After changing that list, the caller must call the adapter's notify methods so the
 * rows match it.
 */
package com.jalsator.texttospeechyuanli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsator.texttospeechyuanli.listener.ItemTouchHelperListener;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.AudioEntry;

import java.util.ArrayList;

/**
 * The device's music files; a click hands the row's position to the listener.
 */
public class VideoMusicAdapter extends RecyclerView.Adapter<VideoMusicAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<AudioEntry> list;
    /**
     * Null until setItemOnClickListener is called, and clicks before that are ignored.
     */
    private ItemTouchHelperListener listener;

    public VideoMusicAdapter(Context context, ArrayList<AudioEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemOnClickListener(ItemTouchHelperListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without attaching it a second time.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_music, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.musicName.setText(list.get(position).title);
        // The position is read at click time through getAdapterPosition because the position
        // passed to bind goes stale once items move or are removed. While a row is being removed
        // it can be NO_POSITION, which is -1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView musicName;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row does not search the view tree again.
            musicName = itemView.findViewById(R.id.music_name);
        }
    }
}
