/*
 * Binds a list of AdInfoResp records to list rows, reusing row views through a ViewHolder stored
 * in each view's tag. Each row shows the click count, the name, a text line after a fixed label
 * prefix, and a circular-cropped remote image. While an item reports that it is loading, the row
 * shows a loading icon in place of the audition label. The list given to MyBaseAdapter is the same
 * instance kept here for lookups by position.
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
import com.jalsator.texttospeechyuanli.entry.AdInfoResp;
import com.jalsator.wzzyy.view.GlideCircleTransform;
import com.jalsator.wzzyy.R;

import java.util.List;

public class ClassAdapter extends MyBaseAdapter {

    private Context context;
    private List<AdInfoResp> list;

    /**
     * The list parameter is a raw List shared by reference with MyBaseAdapter, and getView casts
     * each element to AdInfoResp, so the list must contain only AdInfoResp objects.
     */
    public ClassAdapter(Context context, @NonNull List list) {
        super(list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AdInfoResp adListResp = (AdInfoResp) list.get(position);
        ViewHolder holder = null;
        // A new row is inflated and gets a fresh holder, which attaches itself as the view's tag.
        // A reused row gets its holder back from the tag, so every widget below has to be set
        // again on each bind or it keeps the previous item's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Adding an empty string makes the value a String, so the text form of setText is used
        // whatever type the count has.
        holder.clickTv.setText(adListResp.getClicks() + "");
        holder.title.setText(adListResp.getCompleteName());
        holder.name.setText("配音人：" + adListResp.getCompleteText());
        String voiceImgUrl = "http://203.0.113.1:8054/";
        // The image path from the record is appended to a fixed server base to form the full
        // address that Glide loads.
        String finalUrl = voiceImgUrl + adListResp.getVoiceImages();
        // The placeholder and the error image are the same drawable, so a failed load looks the
        // same as one that has not finished.
        Glide.with(context).load(finalUrl).placeholder(R.mipmap.man).error(R.mipmap.man)
                .transform(new GlideCircleTransform(context)).into(holder.img);

        // Both branches set both views, so a reused row never keeps another item's loading state.
        if (adListResp.isLoading()) {
            holder.auditionTv.setVisibility(View.GONE);
            holder.loadIv.setVisibility(View.VISIBLE);
        } else {
            holder.auditionTv.setVisibility(View.VISIBLE);
            holder.loadIv.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView img, loadIv;
        TextView title, name, clickTv, auditionTv;

        public ViewHolder(View view) {
            img = ButterKnife.findById(view, R.id.img);
            title = ButterKnife.findById(view, R.id.title);
            name = ButterKnife.findById(view, R.id.name);
            auditionTv = ButterKnife.findById(view, R.id.audition_tv);
            clickTv = ButterKnife.findById(view, R.id.click_tv);
            loadIv = ButterKnife.findById(view, R.id.load_iv);

            view.setTag(this);
        }
    }
}
