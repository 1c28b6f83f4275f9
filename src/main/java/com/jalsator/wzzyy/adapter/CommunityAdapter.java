/*
 * Fills list rows with community audio entries: each row shows the track name, a labelled voice
 * name, a circular avatar loaded with Glide, and a play or loading icon chosen from the entry's
 * play status. getView reuses a recycled row by reading the ViewHolder stored as that row's tag,
 * so a holder is built only for freshly inflated rows. Entries are read by position from the list
 * on every bind, so list changes appear once rows are redrawn.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.CommunityResp;
import com.jalsator.wzzyy.view.GlideCircleTransform;

import java.util.List;

public class CommunityAdapter extends MyBaseAdapter {
    private List<CommunityResp> list;
    private Context context;

    /**
     * The raw List is stored as List<CommunityResp> without a check, so an element of another type
     * fails only when getView reads it and casts it.
     */
    public CommunityAdapter(Context mContext, @NonNull List list) {
        super(list);
        this.context = mContext;
        this.list = list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CommunityResp musicEntry = list.get(i);
        ViewHolder holder;
        if (view == null) {
            // With a null parent the inflated row is built without the list's layout parameters;
            // the ViewHolder constructor attaches itself as the view's tag.
            view = LayoutInflater.from(context).inflate(R.layout.item_community, null);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.title.setText(musicEntry.getMusicname());
        holder.name.setText("配音人："+musicEntry.getVoiceName());
        // The avatar address is a fixed server base plus the entry's relative image path. Glide
        // shows the default man image while loading and on failure, and crops the result to a
        // circle.
        String url = "http://203.0.113.10:8054/" + musicEntry.getVoiceImages();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.man)
                .error(R.mipmap.man)
                .transform(new GlideCircleTransform(context));
        Glide.with(context).load(url).apply(options).into(holder.img);

        // Status 1 shows the pause image (playing), 3 shows the play image, and 4 hides the button
        // and shows the loading image in its place.
        if (musicEntry.getPlayStatus() == 1) {
            holder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            holder.playIv.setVisibility(View.VISIBLE);
            holder.loadIv.setVisibility(View.GONE);
        } else if (musicEntry.getPlayStatus() == 3) {
            holder.playIv.setImageResource(R.mipmap.play2);
            holder.playIv.setVisibility(View.VISIBLE);
            holder.loadIv.setVisibility(View.GONE);
        } else if (musicEntry.getPlayStatus() == 4) {
            holder.playIv.setVisibility(View.GONE);
            holder.loadIv.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Looks up the row's child views once and stores itself as the row's tag, so later binds of a
     * recycled row skip the lookups.
     */
    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView name;
        TextView clickTv;
        ImageView playIv;
        ImageView loadIv;

        public ViewHolder(View view) {
            img = ButterKnife.findById(view, R.id.img);
            title = ButterKnife.findById(view, R.id.title);
            name = ButterKnife.findById(view, R.id.name);
            clickTv = ButterKnife.findById(view, R.id.click_tv);
            playIv = ButterKnife.findById(view, R.id.play_iv);
            loadIv = ButterKnife.findById(view, R.id.load_iv);
            view.setTag(this);
        }
    }
}
