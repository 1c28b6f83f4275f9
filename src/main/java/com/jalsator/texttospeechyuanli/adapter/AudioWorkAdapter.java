/*
 * Renders each saved work entry as a list row with a title, a modification date, a play toggle and
 * a share button, reading audio files from Constants.WORK_PATH. getView reuses a row's ViewHolder
 * through the view tag, fills the row from the MyWorkEntry at that position, and wires click
 * handlers that capture the position. The play icon's tag holds the toggle state, 1 for playing
 * and 3 for stopped. A tap flips the icon and the tag and reports the new tag to the
 * ItemClickListener, which is left to start or stop playback.
 */
package com.jalsator.texttospeechyuanli.adapter;

import com.jalsator.wzzyy.adapter.MyBaseAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.MyWorkEntry;
import com.jalsator.texttospeechyuanli.listener.ItemClickListener;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AudioWorkAdapter extends MyBaseAdapter {


    /**
     * Same list that was passed to the superclass; getView indexes it by position.
     */
    private List<MyWorkEntry> list;
    private Context context;
    /**
     * Called with the row position and the play tag after the click (1 or 3).
     */
    private ItemClickListener itemPlayClickListener;

    public AudioWorkAdapter(Context context, @NonNull List<MyWorkEntry> list, ItemClickListener itemPlayClickListener) {
        super(list);
        this.list = list;
        this.context = context;
        this.itemPlayClickListener = itemPlayClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyWorkEntry myWorkEntry = list.get(position);
        String voiceName = myWorkEntry.getWorkName();
        AudioWorkAdapter.ViewHolder viewHolder = null;
        // A new inflation builds a ViewHolder that stores itself as the view tag, and a recycled
        // row gets it back from the tag. Every field below must therefore be set on each call, or
        // a reused row keeps values from its last position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_audio_work, null);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (AudioWorkAdapter.ViewHolder) convertView.getTag();
        }

        MyLog.i("MyWorkAdapter", voiceName);
        // The title drops everything after the last space, e.g. "hello world 01.mp3" becomes
        // "hello world". If there is no space, or the only space is at index 0, the full name is
        // shown.
        int index = voiceName.lastIndexOf(" ");
        if (index > 0) {
            viewHolder.titleTv.setText(voiceName.substring(0, index));
        } else {
            viewHolder.titleTv.setText(voiceName);
        }

        // The date is the file's modification time on disk, formatted to the day.
        // File.lastModified returns 0 for a missing file, which formats as the epoch day.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date(new File(Constants.WORK_PATH, voiceName).lastModified()));
        viewHolder.timeTv.setText(timestamp);
        // tag 1: playing, tag 3: stopped
        if (myWorkEntry.isPlaying()) {
            viewHolder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            viewHolder.playIv.setTag(1);
        } else {
            viewHolder.playIv.setImageResource(R.mipmap.play2);
            viewHolder.playIv.setTag(3);
        }
        // Effectively final copy so the anonymous listener can refer to the holder.
        AudioWorkAdapter.ViewHolder finalViewHolder = viewHolder;
        viewHolder.playIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击播放或者停止
                if (3 == (Integer) finalViewHolder.playIv.getTag()) {
                    finalViewHolder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
                    finalViewHolder.playIv.setTag(1);
                } else {
                    finalViewHolder.playIv.setImageResource(R.mipmap.play2);
                    finalViewHolder.playIv.setTag(3);
                }
                itemPlayClickListener.onItemPlayClickListener(position, (Integer) finalViewHolder.playIv.getTag());
            }
        });

        // Full path of the file to share, built from the same directory and name used for the
        // date.
        final String voiceLocalPath = Constants.WORK_PATH + File.separator + voiceName;
        MyLog.i("MyWorkAdapter", "voiceLocalPath " + voiceLocalPath);
        viewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享其实就是一个发送操作
                File file = new File(voiceLocalPath);
                // Sends the file as a file: stream with a wildcard MIME type, through a chooser
                // titled 分享.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_STREAM,
                        Uri.fromFile(file));
                context.startActivity(Intent.createChooser(intent, "分享"));
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views; nameTv, cailing and lingsheng are looked up but never filled
     * by this adapter.
     */
    static class ViewHolder {
        TextView titleTv;
        TextView nameTv;
        TextView timeTv;
        LinearLayout share;
        LinearLayout cailing;
        LinearLayout lingsheng;
        ImageView playIv;

        public ViewHolder(View convertView) {
            titleTv = ButterKnife.findById(convertView, R.id.title_tv);
            nameTv = ButterKnife.findById(convertView, R.id.voice_name);
            timeTv = ButterKnife.findById(convertView, R.id.time_tv);
            share = ButterKnife.findById(convertView, R.id.share_layout);
            cailing = ButterKnife.findById(convertView, R.id.cailing_layout);
            lingsheng = ButterKnife.findById(convertView, R.id.lingsheng_layout);
            playIv = ButterKnife.findById(convertView, R.id.play_iv);
            // Starts at tag 3 (stopped) so the click handler never reads a null tag before getView
            // sets one.
            playIv.setTag(3);

            convertView.setTag(this);
        }


    }

}
