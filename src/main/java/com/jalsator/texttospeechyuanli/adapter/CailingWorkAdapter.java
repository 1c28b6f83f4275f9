/*
 * Lists ringback works stored under Constants.CAILING_PATH, with the same title, date, play-toggle
 * and share behaviour as the saved-work list. It adds a button that opens SetCailingActivity with
 * the file path, and a ringtone button that stays hidden. setVoice finds a file in MediaStore by
 * its path, flags it for the chosen sound type, makes it the system default for that type through
 * RingtoneManager, and plays it once. The play icon's tag (1 playing, 3 stopped) carries the
 * toggle state between taps and is passed to the ItemClickListener.
 */
package com.jalsator.texttospeechyuanli.adapter;

import com.jalsator.wzzyy.adapter.MyBaseAdapter;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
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
import com.jalsator.texttospeechyuanli.fragment.mine.SetCailingActivity;
import com.jalsator.texttospeechyuanli.listener.ItemClickListener;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CailingWorkAdapter extends MyBaseAdapter {


    private List<MyWorkEntry> list;
    private Context context;
    /**
     * Receives the row position and the play tag after each tap on the play icon.
     */
    private ItemClickListener itemPlayClickListener;

    public CailingWorkAdapter(Context context, @NonNull List<MyWorkEntry> list, ItemClickListener itemPlayClickListener) {
        super(list);
        this.list = list;
        this.context = context;
        this.itemPlayClickListener = itemPlayClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyWorkEntry myWorkEntry = list.get(position);
        String voiceName = myWorkEntry.getWorkName();
        CailingWorkAdapter.ViewHolder viewHolder = null;
        // Reuses a row's holder through the view tag, which the holder sets in its constructor, so
        // every view below is reset on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cailing_work, null);
            viewHolder = new CailingWorkAdapter.ViewHolder(convertView);
        } else {
            viewHolder = (CailingWorkAdapter.ViewHolder) convertView.getTag();
        }

        MyLog.i("MyWorkAdapter", voiceName);
        // Trims the name at its last space, e.g. "my tone 02.mp3" shows "my tone". A name with no
        // space, or with only a leading space, is shown in full.
        int index = voiceName.lastIndexOf(" ");
        if (index > 0) {
            viewHolder.titleTv.setText(voiceName.substring(0, index));
        } else {
            viewHolder.titleTv.setText(voiceName);
        }

        // The date is the modification day of the file under CAILING_PATH; a missing file gives 0,
        // which formats as the epoch day.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date(new File(Constants.CAILING_PATH, voiceName).lastModified()));
        viewHolder.timeTv.setText(timestamp);
        // tag 1: playing, tag 3: stopped
        if (myWorkEntry.isPlaying()) {
            viewHolder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            viewHolder.playIv.setTag(1);
        } else {
            viewHolder.playIv.setImageResource(R.mipmap.play2);
            viewHolder.playIv.setTag(3);
        }
        // Effectively final copy so the click listener can refer to the holder.
        CailingWorkAdapter.ViewHolder finalViewHolder = viewHolder;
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

        // Local path shared by the share, ringtone and ringback handlers below.
        final String voiceLocalPath = Constants.CAILING_PATH + File.separator + voiceName;
        MyLog.i("MyWorkAdapter", "voiceLocalPath " + voiceLocalPath);
        viewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享其实就是一个发送操作
                File file = new File(voiceLocalPath);
                // Sends the file as a file: stream with a wildcard MIME type through a chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_STREAM,
                        Uri.fromFile(file));
                context.startActivity(Intent.createChooser(intent, "分享"));
            }
        });
        // Sets the file as the phone ringtone through setVoice. The row is hidden just below on
        // every bind, so this handler runs only if something makes the row visible again.
        viewHolder.lingsheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(voiceLocalPath);
                //sdcard路径+音频文件名
                setVoice(voiceLocalPath, AppConstant.RINGTONE);
            }
        });
        // Applied on each bind, so recycled rows stay hidden too.
        viewHolder.lingsheng.setVisibility(View.GONE);

        viewHolder.cailing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "url" extra carries the local file path, not a web address.
                Intent intent = new Intent();
                intent.setClass(context,SetCailingActivity.class);
                intent.putExtra("url",voiceLocalPath);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * The file must already be indexed in MediaStore under this exact DATA path; if the query
     * returns no row, nothing changes and nothing plays. The id must be one of the AppConstant
     * values.
     */
    private void setVoice(String path, int id) {
        ContentValues cv = new ContentValues();
        // MediaStore picks the internal or external audio table from the path, and the same uri is
        // then used for the query, the update and the final content URI.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
        Cursor cursor = context.getContentResolver().query(uri,
                null,
                MediaStore.MediaColumns.DATA + "=?",
                new String[]{path},
                null);
        // Reads the first column as the row id; an empty result skips the update, the default
        // change and the preview.
        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            String _id = cursor.getString(0);
            // Each case sets all four flags, with IS_MUSIC false in every case. ALL sets the other
            // three to true and then falls into default's break. An id outside 0 to 3 leaves cv
            // empty.
            switch (id) {
                case AppConstant.RINGTONE:
                    cv.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    cv.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                    cv.put(MediaStore.Audio.Media.IS_ALARM, false);
                    cv.put(MediaStore.Audio.Media.IS_MUSIC, false);
                    break;
                case AppConstant.NOTIFICATION:
                    cv.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                    cv.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    cv.put(MediaStore.Audio.Media.IS_ALARM, false);
                    cv.put(MediaStore.Audio.Media.IS_MUSIC, false);
                    break;
                case AppConstant.ALARM:
                    cv.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                    cv.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                    cv.put(MediaStore.Audio.Media.IS_ALARM, true);
                    cv.put(MediaStore.Audio.Media.IS_MUSIC, false);
                    break;
                case AppConstant.ALL:
                    cv.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    cv.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    cv.put(MediaStore.Audio.Media.IS_ALARM, true);
                    cv.put(MediaStore.Audio.Media.IS_MUSIC, false);
                default:
                    break;
            }
            // 把需要设为铃声的歌曲更新铃声库
            context.getContentResolver().update(uri, cv, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            //根据路径获得uri
            Uri newUri = ContentUris.withAppendedId(uri, Long.valueOf(_id));
            // newUri is the table URI with the row id appended, e.g. id "42" gives .../media/42,
            // and it becomes the system default for the same type. This writes a system setting,
            // which the platform guards behind the write-settings permission.
            switch (id) {
                case AppConstant.RINGTONE:
                    RingtoneManager.setActualDefaultRingtoneUri(context,
                            RingtoneManager.TYPE_RINGTONE, newUri);
                    break;
                case AppConstant.NOTIFICATION:
                    RingtoneManager.setActualDefaultRingtoneUri(context,
                            RingtoneManager.TYPE_NOTIFICATION, newUri);
                    break;
                case AppConstant.ALARM:
                    RingtoneManager.setActualDefaultRingtoneUri(context,
                            RingtoneManager.TYPE_ALARM, newUri);
                    break;
                case AppConstant.ALL:
                    RingtoneManager.setActualDefaultRingtoneUri(context,
                            RingtoneManager.TYPE_ALL, newUri);
                    break;
                default:
                    break;
            }
            // Plays the chosen sound once as a preview; the Ringtone is not kept, so nothing in
            // this class stops it.
            Ringtone rt = RingtoneManager.getRingtone(context, newUri);
            rt.play();
        }
    }

    /**
     * Type codes passed as setVoice's id. Interface fields are compile-time constants, which the
     * switch cases require.
     */
    public interface AppConstant{
        int RINGTONE=0,NOTIFICATION=1,ALARM=2,ALL=3;
    }

    /**
     * Caches the row's child views; nameTv is looked up but not filled here.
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
            // Starts at tag 3 so the play handler's unboxing never sees null before getView sets a
            // tag.
            playIv.setTag(3);

            convertView.setTag(this);
        }


    }
}
