/*
 * Binds each locally stored work video to a list row: a player set up with the file, a Glide
 * thumbnail read from the file, and the file's last-modified date. Each row wires four actions:
 * sharing the file through a chooser, copying it into a folder under the external DCIM directory,
 * uploading it as a multipart request, and deleting it after a confirmation dialog. Upload and
 * delete share a per-work boolean preference whose file name and key are the extension-less name
 * plus "upload". A successful upload sets it true and a delete resets it to false. showDialog must
 * run before requestData, because every branch of requestData dismisses uploadDialog.
 */
package com.jalsator.wzzyy.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.texttospeechyuanli.MyApplication;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.MyWorkEntry;
import com.jalsator.wzzyy.entry.UploadVideoResp;
import com.jalsator.wzzyy.listener.ItemClickListener;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoWorkAdapter extends MyBaseAdapter {
    private static final String TAG = VideoWorkAdapter.class.getSimpleName();
    /**
     * Same list reference handed to the superclass, so removing a row here is what the adapter
     * then renders.
     */
    private List<MyWorkEntry> list;
    private Context context;
    private ItemClickListener itemPlayClickListener;
    private final Activity activity;
    /**
     * Kept in a field so the dialog's own buttons can dismiss it; replaced each time a row's
     * dustbin is tapped.
     */
    private Dialog delDialog;
    /**
     * One loading dialog shared by all rows: set by showDialog, dismissed by whichever upload
     * outcome arrives.
     */
    private Dialog uploadDialog;


    /**
     * The list must be non-null. The activity hosts the loading dialog and the network check,
     * while the context inflates rows, opens preferences, shows toasts and starts the share
     * chooser.
     */
    public VideoWorkAdapter(Activity activity, Context context, @NonNull List<MyWorkEntry> list, ItemClickListener itemPlayClickListener) {
        super(list);
        this.list = list;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyWorkEntry workEntry = list.get(position);
        final String voiceName = workEntry.getWorkName();
        ViewHolder viewHolder;
        // A fresh row builds a ViewHolder, which tags itself onto the view; a recycled row reads
        // that tag back instead of looking up its views again.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_video_work, null);
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Strips the last extension, e.g. "demo.mp4" becomes "demo". The name must contain a dot:
        // with none, lastIndexOf returns -1 and substring throws.
        final String startName = voiceName.substring(0, voiceName.lastIndexOf("."));
        final String videoPath = Constants.WORK_VIDEO_PATH + File.separator + voiceName;
        viewHolder.jcVideoPlayer.setUp(videoPath, 0, startName);
        // With memory and disk caching both turned off, Glide decodes the thumbnail from the file
        // on every bind.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(Uri.fromFile(new File(videoPath))).apply(requestOptions).into(viewHolder.jcVideoPlayer.thumbImageView);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // A missing file reports lastModified 0, which formats as the epoch date in the device's
        // time zone.
        String time = simpleDateFormat.format(new Date(new File(Constants.WORK_VIDEO_PATH, voiceName).lastModified()));
        viewHolder.timeTv.setText(time);
        final String voiceLocalPath = Constants.WORK_VIDEO_PATH + File.separator + voiceName;
        MyLog.i("MyWorkAdapter", "voiceLocalPath " + voiceLocalPath + ", voiceName: " + voiceName);
        viewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(voiceLocalPath);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                context.startActivity(Intent.createChooser(intent, "分享"));
            }
        });

        // If a file of the same name is already in the DCIM folder, no copy is made and the same
        // saved toast is shown.
        viewHolder.saveToPhotoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/peiyunshi";
                String desVideoPath = photoPath + File.separator + voiceName;
                if (FileUtil.isExists(desVideoPath)) {
                    ToastUtil.makeText(context, "已保存到相册");
                    MyLog.i(TAG, "onClick: 已存在" + desVideoPath);
                } else {
                    // The folder is created first so the copy has a target directory.
                    FileUtil.createNewDir(photoPath);
                    if (FileUtil.copyFile(videoPath, desVideoPath)) {
                        ToastUtil.makeText(context, "已保存到相册");
                        MyLog.i(TAG, "onClick: 已保存到相册" + desVideoPath);
                    } else {
                        ToastUtil.makeText(context, "保存到相册失败,请重试");
                    }
                    // The media scan runs after every copy attempt, successful or not, so the
                    // gallery can list the file.
                    FileUtil.scanFile(context, desVideoPath);
                }
            }
        });

        viewHolder.uploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog must be shown first, because requestData dismisses it on every
                // outcome, including the offline branch.
                showDialog();
                requestData(startName, voiceLocalPath);
            }
        });

        viewHolder.dustbinIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the exit-login dialog layout and relabels its hint and confirm button for
                // deletion.
                View dialogView = View.inflate(context, R.layout.dialog_exit_login, null);
                delDialog = DialogUIUtils.showCustomAlert(context, dialogView, Gravity.CENTER).show();
                TextView hintTv = ButterKnife.findById(dialogView, R.id.exit_hint_tv);
                TextView exitBtn = ButterKnife.findById(dialogView, R.id.exit_login_btn);
                TextView cancelExitBtn = ButterKnife.findById(dialogView, R.id.cancel_exit_btn);
                hintTv.setText("是否删除？");
                exitBtn.setText("删除");
                exitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delDialog.dismiss();
                        // Deletion order: dismiss, delete the file, reset the upload flag, drop
                        // the row at the position captured when it was bound, then refresh the
                        // list.
                        if (GeneralUtils.isNotNullOrZeroLenght(videoPath)) {
                            FileUtil.delFile(videoPath);
                        }
                        // Same preference name and key that requestData sets to true after a
                        // successful upload.
                        BaseSharedPreference workPreference = new BaseSharedPreference(context, startName + "upload");
                        workPreference.saveBoolean(startName + "upload", false);
                        list.remove(position);
                        notifyDataSetChanged();
                    }
                });

                cancelExitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delDialog.dismiss();
                    }
                });
            }
        });
        return view;
    }

    /**
     * Stores the dialog so the asynchronous upload callbacks can dismiss it later.
     */
    private void showDialog() {
        uploadDialog = DialogUIUtils.showLoading(activity, "正在上传", true, false, false, false).show();
    }

    /**
     * When the network is available, sends the stored username (empty string if none is saved),
     * the work name and the file as a multipart request. The file goes in the "data_file" field,
     * using the work name as its file name. The call is enqueued, so the result arrives in a
     * callback. A non-success HTTP status shows a failure toast, a success marks the work
     * uploaded, and a transport failure or offline state shows a network toast; every path closes
     * the loading dialog.
     */
    public void requestData(final String name, String filePath) {
        if (NetworkUtils.isNetworkEnabled(activity)) {
            BaseSharedPreference baseSharedPreference = new BaseSharedPreference(context, "username");
            String userName = baseSharedPreference.getString("username", "");
            File file = new File(filePath);
            RequestBody requestUserName = RequestBody.create(MediaType.parse("multipart/form-data"), userName);
            RequestBody requestFileName = RequestBody.create(MediaType.parse("multipart/form-data"), name);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part requestPart = MultipartBody.Part.createFormData("data_file", name, requestFile);

            // A fresh Retrofit service is built for every upload against a fixed base URL.
            Call<UploadVideoResp> call = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").uploadFile(requestUserName, requestFileName, requestPart);
            call.enqueue(new Callback<UploadVideoResp>() {
                @Override
                public void onResponse(Call<UploadVideoResp> call, Response<UploadVideoResp> response) {
                    if (!response.isSuccessful()) {
                        ToastUtil.makeText(MyApplication.getContext(), "上传失败");
                        uploadDialog.dismiss();
                        return;
                    }
                    ToastUtil.makeText(MyApplication.getContext(), "上传成功");
                    Log.i(TAG, "onResponse: " + response.body());
                    // Recording the success under name plus "upload" is what the delete action
                    // later resets.
                    BaseSharedPreference baseSharedPreference = new BaseSharedPreference(context, name + "upload");
                    baseSharedPreference.saveBoolean(name + "upload", true);
                    uploadDialog.dismiss();
                }

                @Override
                public void onFailure(Call<UploadVideoResp> call, Throwable t) {
                    ToastUtil.makeText(MyApplication.getContext(), "当前网络不可用");
                    uploadDialog.dismiss();
                }
            });
        } else {
            ToastUtil.makeText(context, "当前网络不可用");
            uploadDialog.dismiss();
        }
    }

    /**
     * Looks up each row view once and stores itself as the view's tag, which getView reads back
     * when a view is recycled.
     */
    static class ViewHolder {
        JCVideoPlayerStandard jcVideoPlayer;
        TextView titleTv;
        TextView timeTv;
        LinearLayout share;
        LinearLayout uploadLayout;
        ImageView dustbinIv;
        LinearLayout saveToPhotoLl;

        public ViewHolder(View view) {
            jcVideoPlayer = ButterKnife.findById(view, R.id.jc_video);
            titleTv = ButterKnife.findById(view, R.id.title_tv);
            timeTv = ButterKnife.findById(view, R.id.time_tv);
            share = ButterKnife.findById(view, R.id.share_layout);
            uploadLayout = ButterKnife.findById(view, R.id.upload_layout);
            dustbinIv = ButterKnife.findById(view, R.id.dustbin_iv);
            saveToPhotoLl = ButterKnife.findById(view, R.id.save_to_photo_ll);
            view.setTag(this);
        }
    }
}
