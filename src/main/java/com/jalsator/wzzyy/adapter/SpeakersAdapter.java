/*
 * Binds speaker entries (VoiceInfoResp) to list rows, each showing a description, the voice name
 * and a head image that Glide loads from a fixed server base plus the entry's image path. getView
 * reuses recycled rows through a ViewHolder kept in the row view's tag. The caller can also store
 * a selected position through setSelectedPosition.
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
import com.jalsator.wzzyy.entry.VoiceInfoResp;

import java.util.List;

/**
 * 主播选择Adapter
 */
public class SpeakersAdapter extends MyBaseAdapter
{
    private Context context;
    /**
     * This is the same list handed to the superclass constructor, and getView indexes it directly
     * by position.
     */
    private final List<VoiceInfoResp> list;

    private int selectedPosition;

    public SpeakersAdapter(Context context, @NonNull List<VoiceInfoResp> list)
    {
        super(list);
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int position)
    {
        selectedPosition = position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        VoiceInfoResp mSpeakersEntry = list.get(position);
        // A row is inflated only when there is no recycled view to reuse. Otherwise the holder
        // comes back from the tag that the ViewHolder constructor set.
        ViewHolder viewHolder;
        if (view == null)
        {
            view = LayoutInflater.from(context).inflate(R.layout.item_speaker, null);
            viewHolder = new ViewHolder(view);
        }
        else
        {
            viewHolder = (ViewHolder) view.getTag();
        }

        if (selectedPosition == position)
        {
        }
        // Falls back to fixed placeholder text when the message is null or exactly "无描述". For
        // example, a message of "无描述" shows "暂无该主播声音描述", while any other non-null message is shown
        // as it is.
        viewHolder.trait.setText((mSpeakersEntry.getMsg() != null &&
                !mSpeakersEntry.getMsg().equals("无描述")) ? mSpeakersEntry.getMsg() : "暂无该主播声音描述");
        viewHolder.name.setText(mSpeakersEntry.getVoiceName());
        // The image path is appended as is to the server base, so a null path becomes the literal
        // text "null" in the URL.
        String voiceImgUrl = "http://203.0.113.10:8054/" + mSpeakersEntry.getVoiceImages();
        // Using the same drawable for placeholder and error means the default head image shows
        // both while loading and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.man).error(R.mipmap.man);
        Glide.with(context).load(voiceImgUrl).apply(options).into(viewHolder.headImg);

        return view;
    }


    static class ViewHolder
    {
        ImageView headImg;
        TextView name;
        TextView trait;

        public ViewHolder(View view)
        {
            headImg = ButterKnife.findById(view, R.id.head_img);
            name = ButterKnife.findById(view, R.id.name);
            trait = ButterKnife.findById(view, R.id.trait);
            // Storing the holder as the tag is what lets getView skip the findById lookups on
            // recycled rows.
            view.setTag(this);
        }
    }

}
