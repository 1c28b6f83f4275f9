/*
 * Shows community ringback entries as list rows, each with a title, a fixed voice-actor label, a
 * circular image and a play or loading indicator. getView reuses rows through a ViewHolder stored
 * as the view tag, and maps each entry's play status to the icons. Status 1 shows the pause icon,
 * 0 and 3 show the play icon, and 4 hides the play button and shows the loading image. Nothing
 * here starts playback, so a status change appears only after the list is bound again.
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
import com.tsy.sdk.social.util.LogUtils;
import com.jalsator.texttospeechyuanli.entry.CailingCommunityResp;
import com.jalsator.wzzyy.view.GlideCircleTransform;
import com.jalsator.wzzyy.R;

import java.util.List;

public class CailingCommunityAdapter extends MyBaseAdapter {


    private List<CailingCommunityResp> list;
    private Context context;

    public CailingCommunityAdapter(Context context, @NonNull List<CailingCommunityResp> list) {
        super(list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CailingCommunityResp communityResp = list.get(position);
        ViewHolder viewHolder;
        // The holder already sets itself as the tag in its constructor, so the setTag below stores
        // the same object again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community, null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(communityResp.getBell_Name());
        // Constant label text, the same for every row.
        viewHolder.name.setText("配音人：小春");

        String voiceImgUrl = "http://203.0.113.1:8054/";
        // Loads the image through Glide with the meng mipmap as placeholder and on error, cropped
        // to a circle by GlideCircleTransform.
        Glide.with(context)
                .load(voiceImgUrl)
                .placeholder(R.mipmap.meng)
                .error(R.mipmap.meng)
                .transform(new GlideCircleTransform(context))
                .into(viewHolder.img);

        // A status other than 0, 1, 3 or 4 changes nothing, so a recycled row keeps the icon and
        // visibility from its previous binding.
        if (communityResp.getPlayStatus() == 1) {
            viewHolder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            viewHolder.playIv.setVisibility(View.VISIBLE);
            viewHolder.loadIv.setVisibility(View.GONE);
        } else if (communityResp.getPlayStatus() == 3) {
            viewHolder.playIv.setImageResource(R.mipmap.play2);
            viewHolder.playIv.setVisibility(View.VISIBLE);
            viewHolder.loadIv.setVisibility(View.GONE);
        } else if (communityResp.getPlayStatus() == 4) {
            // Loading state: only the loading image is visible, so there is nothing to tap until
            // the status changes.
            viewHolder.playIv.setVisibility(View.GONE);
            viewHolder.loadIv.setVisibility(View.VISIBLE);
        } else if (communityResp.getPlayStatus() == 0) {
            viewHolder.playIv.setImageResource(R.mipmap.play2);
            viewHolder.playIv.setVisibility(View.VISIBLE);
            viewHolder.loadIv.setVisibility(View.GONE);
        }

        // Logs each bound position with its status, e.g. "2 --> 4".
        LogUtils.e(position + " --> "+ communityResp.getPlayStatus());

        return convertView;
    }

    protected void resetViewHolder(ViewHolder viewHolder) {
        viewHolder.playIv.setImageResource(R.mipmap.play2);
    }

    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView name;
        ImageView playIv, loadIv;

        public ViewHolder(View convertView) {
            img = ButterKnife.findById(convertView, R.id.img);
            title = ButterKnife.findById(convertView, R.id.title);
            name = ButterKnife.findById(convertView, R.id.name);
            playIv = ButterKnife.findById(convertView, R.id.play_iv);
            loadIv = ButterKnife.findById(convertView, R.id.load_iv);

            convertView.setTag(this);
        }
    }
}
