/*
 * Binds each saved work entry to a list row that shows a trimmed name and the file's modification
 * date, plus delete, play, ringtone and share buttons. Rows are inflated once and reused through a
 * ViewHolder kept in the view's tag. Every bind reattaches the click handlers, so each handler
 * captures that row's position and file path. Deletion edits the caller's list and the file on
 * disk, then refreshes. Play clicks only flip the icon and report the position and new state to
 * the supplied listener.
 */
package com.jalsator.wzzyy.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.MyWorkEntry;
import com.jalsator.wzzyy.fragment.mine.SetCailingActivity;
import com.jalsator.wzzyy.listener.ItemClickListener;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AudioWorkAdapter extends MyBaseAdapter {

    private List <MyWorkEntry> list;
    private Context context;
    /**
     * Holds whichever delete dialog was opened last, so the confirm and cancel handlers can
     * dismiss it; opening another dialog replaces the reference.
     */
    private Dialog delDialog;
    /**
     * Receives the row position and the new play tag (1 or 3) on each play click; it is called
     * without a null check, so it must not be null.
     */
    private ItemClickListener itemPlayClickListener;
    /**
     * Used as the launching activity for the ringtone screen, separate from the context used for
     * inflation, dialogs and sharing.
     */
    private Activity activity;

    // 构造
    public AudioWorkAdapter (Activity activity, Context context, @NonNull List <MyWorkEntry> list,ItemClickListener itemClickListener) {
        super (list);
        this.activity = activity;
        this.list = list;
        this.context = context;
        this.itemPlayClickListener = itemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder; // view缓存
        final MyWorkEntry myWorkEntry = list.get(position);
        final String voiceName  = myWorkEntry.getWorkName();

        // A null convertView means no recycled row is available, so a layout is inflated and its
        // ViewHolder created; otherwise the holder stored by the ViewHolder constructor is read
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_audio_work, null);
            holder = new ViewHolder(convertView);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 逻辑实现
        MyLog.i("MyWorkAdapter", voiceName);
        // 声音名称(去除最后一个空格及之后的内容)
        int loc = voiceName.lastIndexOf(' ');
        // loc > 0 trims from the last space onward, e.g. "my voice 01.mp3" shows "my voice"; a
        // name with no space, or whose only space is at index 0, is shown whole.
        if (loc > 0) {
            holder.titleTv.setText(voiceName.substring(0, loc));
        } else {
            holder.titleTv.setText(voiceName);
        }
        // 时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The date comes from the file under the work folder, not from the entry; lastModified
        // returns 0 for a missing file, so such a row shows the epoch date instead of failing.
        String time = formatter.format(new Date(new File(Constants.WORK_PATH, voiceName).lastModified()));
        holder.timeTv.setText(time);
        // 声音本地绝对路径
        final String voiceLocalPath =  Constants.WORK_PATH + File.separator + voiceName;
        // 删除作品
        holder.delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View v = View.inflate(context, R.layout.dialog_exit_login, null);
                // 弹出对话框
                delDialog = DialogUIUtils.showCustomAlert(context, v, Gravity.CENTER).show();
                TextView tips = (TextView) ButterKnife.findById(v, R.id.exit_hint_tv);
                final TextView confirm_exit = (TextView) ButterKnife.findById(v, R.id.exit_login_btn);
                TextView cancel_exit = (TextView) ButterKnife.findById(v, R.id.cancel_exit_btn);
                tips.setText("是否删除？");
                confirm_exit.setText("删除");
                // 删除
                confirm_exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除列表数据
                        list.remove(position);
                        // 删除对应文件
                        if (GeneralUtils.isNotNullOrZeroLenght(voiceLocalPath)) {
                            FileUtil.delFile(voiceLocalPath);
                        }
                        // The removal changes the list passed in by the caller, so this refresh
                        // redraws from the shorter list; the file is deleted only when the path
                        // string is non-empty.
                        notifyDataSetChanged();
                        delDialog.dismiss();
                    }
                });
                // 取消退出
                cancel_exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delDialog.dismiss();
                    }
                });
            }
        });
        // 根据当前的播放状态设置图标
        if (myWorkEntry.isPlaying()) {
            // 当前正在播放
            holder.playIv.setImageResource(R.mipmap.work_pause_play);
            // 开始状态是播放
            holder.playIv.setTag(1);
        }
        else{
            // 当前正在停止
            holder.playIv.setImageResource(R.mipmap.play_work);
            // 开始状态是停止播放
            holder.playIv.setTag(3);
        }
        // 播放作品
        holder.playIv.setOnClickListener(new View.OnClickListener() {
            // The tag starts at 3 in the ViewHolder and is reset from isPlaying on each bind, so a
            // click reads the state this row currently shows.
            @Override
            public void onClick(View v) {
                // 记录点击事件的view 改变图标
                if (3 == (int)holder.playIv.getTag()) {
                    // 播放声音
                    holder.playIv.setImageResource(R.mipmap.bgmusic_play_pause_nor);
                    holder.playIv.setTag(1);
                }
                else {
                    // 暂停播放
                    holder.playIv.setImageResource(R.mipmap.play_work);
                    holder.playIv.setTag(3);
                }
                // The tag is flipped before the call, so the listener gets the state just entered:
                // 1 after starting from the stopped state (3), and 3 after pausing from 1.
                itemPlayClickListener.onItemPlayClickListener(position, (Integer)holder.playIv.getTag());
            }
        });
        // 设置铃声
        holder.ringIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ringtone screen with the absolute path of this row's file.
                SetCailingActivity.start(activity, voiceLocalPath);
            }
        });
        MyLog.i("MyWorkAdapter", "voiceLocalPath " + voiceLocalPath);
        // 导出作品
        holder.deriveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    File file = new File(voiceLocalPath);
                    Intent intent = new Intent (Intent.ACTION_SEND);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // NEW_TASK lets the chooser be started from a context that is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("*/*");
                    Uri pathUrl;
                    // From Android M on, a content Uri from FileProvider is shared, and
                    // getUriForFile throws if the authority does not match a declared provider;
                    // older versions share a plain file Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //provider authorities，需要和清单文件xml里面的一致
                        pathUrl = FileProvider.getUriForFile(context, "com.jalsator.wzzyy.FileProvider", file);
                    }
                    else {
                        pathUrl = Uri.fromFile(file);
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, pathUrl);
                    context.startActivity(Intent.createChooser(intent, "分享"));
                } catch (Exception e) {
                    // Any failure, such as a file outside the provider's configured paths, is only
                    // printed, so the share button then does nothing visible.
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    // ViewHolder静态类
    static class ViewHolder {
        ImageView delIv, deriveIv, playIv,ringIv;
        TextView nameTv, titleTv, timeTv;
        // 构造方法，完成实例化
        public ViewHolder(View v) {
            delIv = (ImageView) ButterKnife.findById(v, R.id.del_iv); // 删除配音
            titleTv = (TextView) ButterKnife.findById(v, R.id.title_tv); // 配音名称
            nameTv = (TextView) ButterKnife.findById(v, R.id.voice_name); // 配音名称
            timeTv = (TextView) ButterKnife.findById(v, R.id.time_tv); // 配音时间
            deriveIv = (ImageView) ButterKnife.findById(v, R.id.derive_iv); // 导出配音
            playIv = (ImageView) ButterKnife.findById(v, R.id.play_iv); // 播放配音
            ringIv = (ImageView) ButterKnife.findById(v, R.id.ring_iv); // 铃声
            // New rows start in the stopped state (tag 3); storing the holder as the view's tag is
            // what lets getView reuse it.
            playIv.setTag(3);
            // 设置Tag()
            v.setTag(this);
        }
    }
}
