/*
 * Binds CommunityResp records to list rows showing a title, a voice name after a label prefix, a
 * circular avatar and a play-state control. An integer play status picks the control: 1 shows the
 * pause icon, 0 and 3 show the play icon, and 4 hides the button and shows a loading icon. Row
 * views are reused through a ViewHolder kept in each view's tag.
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

import com.bumptech.glide.Glide;
import com.jalsator.texttospeechyuanli.entry.CommunityResp;
import com.jalsator.wzzyy.view.GlideCircleTransform;
import com.jalsator.wzzyy.R;

import java.util.List;

public class CommunityAdapter extends MyBaseAdapter {
    private Context context;
    private List<CommunityResp> list;

    /**
     * The raw list is shared with MyBaseAdapter and read back through the typed field, so its
     * elements must be CommunityResp objects.
     */
    public CommunityAdapter(Context context, @NonNull List list) {
        super(list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CommunityResp resp = list.get(position);
        // On first use a row is inflated and its holder tags itself onto the view. On reuse the
        // holder comes back from the tag, so each widget must be reset here.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(resp.getMusicname());
        holder.name.setText("配音人：" + resp.getVoiceName());
        String voiceImgUrl = "http://203.0.113.1:8054/";
        // The avatar address is a fixed server base followed by the record's image path.
        String finalUrl = voiceImgUrl + resp.getVoiceImages();
        Glide.with(context).load(finalUrl).placeholder(R.mipmap.man).error(R.mipmap.man)
                .transform(new GlideCircleTransform(context)).into(holder.img);

        // Traced by status: 1 shows the pause image and hides loading; 3 and 0 show the play image
        // and hide loading; 4 hides the button and shows only loading. Any other value matches no
        // branch, so a reused row keeps the icon and visibility left by its previous bind.
        if (resp.getPlayStatus() == 1) {
            holder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            holder.playIv.setVisibility(View.VISIBLE);
            holder.loadIv.setVisibility(View.GONE);
        } else if (resp.getPlayStatus() == 3) {
            holder.playIv.setImageResource(R.mipmap.play2);
            holder.playIv.setVisibility(View.VISIBLE);
            holder.loadIv.setVisibility(View.GONE);
        } else if (resp.getPlayStatus() == 4) {
            holder.playIv.setVisibility(View.GONE);
            holder.loadIv.setVisibility(View.VISIBLE);
        } else if (resp.getPlayStatus() == 0) {
            holder.playIv.setImageResource(R.mipmap.play2);
            holder.playIv.setVisibility(View.VISIBLE);
            holder.loadIv.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView img, playIv, loadIv;
        TextView title, name;

        /**
         * Looks up the five child views once per inflated row and stores itself as the view's tag,
         * which getView reads back on reuse.
         */
        public ViewHolder(View view) {
            img = ButterKnife.findById(view, R.id.img);
            title = ButterKnife.findById(view, R.id.title);
            name = ButterKnife.findById(view, R.id.name);
            playIv = ButterKnife.findById(view, R.id.play_iv);
            loadIv = ButterKnife.findById(view, R.id.load_iv);

            view.setTag(this);
        }
    }
}
