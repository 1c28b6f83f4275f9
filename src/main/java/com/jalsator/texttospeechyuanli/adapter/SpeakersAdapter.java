/*
 * Adapts a list of VoiceInfoResp voice entries to list rows. Each row shows a head image, the
 * voice name and a description. The image is loaded with Glide from a fixed server base URL joined
 * with the entry's image path. The man image is shown while loading and on failure, and
 * GlideCircleTransform is applied. Rows are reused through a ViewHolder kept as the view tag.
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
import com.jalsator.texttospeechyuanli.entry.VoiceInfoResp;
import com.jalsator.wzzyy.view.GlideCircleTransform;
import com.jalsator.wzzyy.R;

import java.util.List;

public class SpeakersAdapter extends MyBaseAdapter {

    private Context context;
    private final List<VoiceInfoResp> list;
    private int selectedPosition;

    public SpeakersAdapter(Context context, @NonNull List<VoiceInfoResp> list){
        super(list);
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VoiceInfoResp mSpeakersEntry = list.get(position);

        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_speaker, null);
            holder = new ViewHolder(convertView);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        if(selectedPosition == position){

        }

        // A null message, or one equal to the placeholder string compared here, is replaced with a
        // fixed default hint. Any other message is shown as it is.
        holder.trait.setText(mSpeakersEntry.getMsg() == null || mSpeakersEntry.getMsg().equals("无描述")? "暂无该主播声音描述" : mSpeakersEntry.getMsg());
        holder.name.setText(mSpeakersEntry.getVoiceName());
        // getVoiceImages is a path relative to the server base and is joined with no added
        // separator.
        String voiceImgUrl = "http://203.0.113.10:8054/" + mSpeakersEntry.getVoiceImages();
        Glide.with(context).load(voiceImgUrl).placeholder(R.mipmap.man).error(R.mipmap.man).transform(new GlideCircleTransform(context)).into(holder.headImg);
        return convertView;
    }

    /**
     * Finds the head image, name and description views once per inflated row, and stores itself as
     * the row's tag.
     */
    static class ViewHolder{
        ImageView headImg;
        TextView name, trait;

        public ViewHolder(View itemView) {
            headImg = ButterKnife.findById(itemView, R.id.head_img);
            name = ButterKnife.findById(itemView, R.id.name);
            trait = ButterKnife.findById(itemView, R.id.trait);
            itemView.setTag(this);
        }
    }
}
