/*
 * Lists the user's saved works (IntelligenceCrbtBean), showing name, time and a play icon, with
 * delete, share and set-ringtone actions on each row. Delete first tells the WorkActionListener,
 * then deletes the file at the bean's url, removes the item from the list and redraws. Share sends
 * that local file through the system chooser. Set-ringtone opens the "/addPhone/activity" route
 * with stored text, the work's name and its file path. A tap on play goes to the listener, and a
 * playStatus of 3 shows the playing icon on the next bind.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.IntelligenceCrbtBean;

import java.io.File;
import java.util.List;

/**
 * @Details: 我的作品列表
 */
public class MyWorkAdapter extends DefaultAdapter<IntelligenceCrbtBean> {
    /**
     * Used to read the toast and chooser strings while rows are bound.
     */
    Context context;
    /**
     * Null-checked before delete, but called directly when play is tapped, so it must be set
     * before play is used.
     */
    private WorkActionListener listener;

    public MyWorkAdapter(Context context, List<IntelligenceCrbtBean> infos) {
        super(infos);
        this.context = context;
    }

    public void setWorkActionListener(WorkActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list object itself as the data and redraws all rows.
     */
    public void setItems(List<IntelligenceCrbtBean> items) {
        this.mInfos = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<IntelligenceCrbtBean> getHolder(View view, int i) {
        return new MyWorkHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_work;
    }

    class MyWorkHolder extends BaseHolder<IntelligenceCrbtBean> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_delet)
        LinearLayout llDelet;
        @BindView(R.id.ll_shape)
        LinearLayout llShape;
        @BindView(R.id.ll_set_ring)
        LinearLayout llSetRing;
        @BindView(R.id.img_play)
        ImageView imgPlay;

        public MyWorkHolder(View itemView) {
            super(itemView);
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(IntelligenceCrbtBean data, int position) {
            if (ValidateUtils.isNotEmptyObject(data)) {
                tvName.setText(ValidateUtils.nullToEmpty(data.getName()));
                tvTime.setText(ValidateUtils.nullToEmpty(data.getTime()));
                // Only status 3 shows the playing image. Any other value shows the play button, so
                // both cases reset a recycled view.
                if (data.getPlayStatus() == 3) {
                    imgPlay.setImageResource(R.drawable.work_playing);
                } else {
                    imgPlay.setImageResource(R.drawable.btn_audio_play);
                }

                /**
                 * 删除
                 */
                llDelet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before the file and the list entry are removed, so at
                        // that moment it can still read the item at position.
                        if (null != listener) {
                            listener.onDelete(position);
                        }
                        FileUtils.delete(data.getUrl());
                        // Removes by the position captured when the row was bound. The full
                        // refresh then binds every row again, so each handler picks up its new
                        // position.
                        MyWorkAdapter.this.getInfos().remove(position);
                        notifyDataSetChanged();
                    }
                });
                /**
                 * 转发
                 */
                llShape.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The work's url is treated as a local file path. If no file exists there,
                        // a toast is shown instead of sharing.
                        File file = new File(data.getUrl());

                        if (file.exists()) { //检测文件是否存在
                            LogUtils.log("xxxxxx", "cvdf  " + file + " cc f = " + file.getPath());
                            LogUtils.log("xxxxxx", "cvdf  com.jalsator.wzzyy.fileprovider");
                            ToastUtils.showToast(itemView.getContext(), context.getString(R.string.toast_sharing));
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(itemView.getContext(), "com.jalsator.wzzyy.fileprovider", file));
                            } else {
                                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                            }
                            intent.setType("*/*");//此处可发送多种文件
                            // NEW_TASK allows starting the chooser from a context that may not be
                            // an Activity. The read grant lets the receiving app open the content
                            // Uri.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //设置标记
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时权限
                            itemView.getContext().startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)));
                        } else {
                            ToastUtils.showToast(itemView.getContext(), context.getString(R.string.toast_work_file_missing));
                        }

                    }
                });
                /**
                 *  设置铃声
                 */
                llSetRing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/addPhone/activity");
                        // The text comes from shared preferences under the "Bell_Text" key,
                        // alongside the work's name and file path.
                        postcard.withString("textContent", com.jess.arms.utils.DataHelper.getStringSF(itemView.getContext(), "Bell_Text"));
                        postcard.withString("fileName", data.getName());
                        postcard.withString("file", data.getUrl());
                        postcard.navigation();
                    }
                });
                /**
                 * 播放
                 */
                imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the bean and the bound position to the listener. The listener is
                        // expected to change playStatus and refresh so the icon follows.
                        listener.onPlay(data, position);
                    }
                });
            }
        }
    }

    /**
     * Callbacks for row actions. onDelete fires before the adapter removes the item itself, and
     * onPlay leaves playback entirely to the implementer.
     */
    public interface WorkActionListener {
        void onDelete(int position);

        void onPlay(IntelligenceCrbtBean data, int position);
    }

}
