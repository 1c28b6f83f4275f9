/*
 * Lists the user's uploaded video works, setting up one video player per row with the remote file,
 * the title and a thumbnail path saved earlier in shared preferences. Tapping a row's share area
 * builds a share link from the file name and opens a bottom dialog offering four platforms.
 * Choosing a platform dismisses that dialog and calls startShare, which sends a web-page share
 * through SocialApi and shows a toast on success or failure. The shareDialog field is shared
 * between the dialog builder and its click listeners.
 */
package com.jalsator.wzzyy.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;
import com.tsy.sdk.social.listener.ShareListener;
import com.tsy.sdk.social.share_media.ShareWebMedia;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.UploadVideoResp;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class UploadVideoWorkAdapter extends MyBaseAdapter
{
    private static final String TAG = UploadVideoWorkAdapter.class.getSimpleName();
    private Context context;
    private List<UploadVideoResp> list;
    private Activity activity;
    private SocialApi mSocialApi;
    /**
     * This field is overwritten each time shareDialog runs, and every listener dismisses through
     * it, so they act on the most recently shown dialog.
     */
    private Dialog shareDialog;

    public UploadVideoWorkAdapter(Activity activity, Context context, @NonNull List<UploadVideoResp> list)
    {
        super(list);
        this.activity = activity;
        this.list = list;
        this.context = context;
        // One SocialApi handle is fetched per adapter and reused for every share.
        mSocialApi = SocialApi.get(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        UploadVideoResp uploadVideoResp = list.get(position);
        // The name and URL are declared final so the share click listener can capture them for
        // this row.
        final String voiceName = uploadVideoResp.getVideoFileName();
        final String fileUrl = uploadVideoResp.getVideoFile();

        ViewHolder viewHolder;
        if (view == null)
        {
            view = LayoutInflater.from(context).inflate(R.layout.item_upload_video, null);
            viewHolder = new ViewHolder(view);
        }
        else
        {
            viewHolder = (ViewHolder) view.getTag();
        }
        Log.i(TAG, "getView: " + uploadVideoResp.toString());
        viewHolder.titleTv.setText(voiceName);

        viewHolder.jcVideoPlayer.setUp(fileUrl, 0, "");

        // The thumbnail path comes from a preference store named after the work plus "img", under
        // the same key. For example, work "demo" reads key "demoimg" from store "demoimg", and the
        // empty default is used when nothing was saved.
        String imgPath = new BaseSharedPreference(context, voiceName + "img").getString(voiceName + "img", "");
        // The saved path is used only when it is non-empty and the file still exists on disk.
        if (GeneralUtils.isNotNullOrZeroLenght(imgPath) && FileUtil.isExists(imgPath))
        {
            viewHolder.jcVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(activity).load(imgPath).into(viewHolder.jcVideoPlayer.thumbImageView);
        }
        else
        {
            // Loading null clears the player's thumbnail, so a recycled row does not keep the
            // previous video's image.
            Glide.with(activity).load((String) null).into(viewHolder.jcVideoPlayer.thumbImageView);
        }

        viewHolder.share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The link carries only the text after the last "/", so ".../v/abc.mp4" becomes
                // "abc.mp4". A URL with no "/" gives lastIndexOf -1 and keeps the whole string.
                // The name goes into the query parameter unencoded.
                String name = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                MyLog.i(TAG, "onClick: " + fileUrl + ", " + name);
                String link = "http://www.share.example/dubbing/play.htm?file=" + name;
                MyLog.i(TAG, "onClick: " + link);
                shareDialog(voiceName, link);
            }
        });
        return view;
    }

    static class ViewHolder
    {
        JCVideoPlayerStandard jcVideoPlayer;
        TextView titleTv;
        LinearLayout share;

        public ViewHolder(View view)
        {
            jcVideoPlayer = (JCVideoPlayerStandard) ButterKnife.findById(view, R.id.jc_video);
            titleTv = ButterKnife.findById(view, R.id.title_tv);
            share = ButterKnife.findById(view, R.id.share_layout);
            view.setTag(this);
        }
    }

    /**
     * 分享选择对话框
     *
     * @param voiceName 作品名称
     * @param link      分享链接
     */
    private void shareDialog(final String voiceName, final String link)
    {
        View rootView = View.inflate(context, R.layout.dialog_share, null);
        // The bottom dialog is built around the inflated view and stored before the listeners are
        // attached, so each listener can dismiss it.
        shareDialog = DialogUIUtils.showCustomBottomAlert(context, rootView).show();
        LinearLayout qqLayout = (LinearLayout) ButterKnife.findById(rootView, R.id.qq_layout);
        LinearLayout qzoneLayout = (LinearLayout) ButterKnife.findById(rootView, R.id.qzone_layout);
        LinearLayout wxLayout = (LinearLayout) ButterKnife.findById(rootView, R.id.wx_layout);
        LinearLayout wxCLayout = (LinearLayout) ButterKnife.findById(rootView, R.id.wx_c_layout);
        TextView cancelTv = (TextView) ButterKnife.findById(rootView, R.id.cancel_tv);
        // The four platform handlers share one pattern: close the dialog, then share the same
        // title and link, varying only the PlatformType.
        qqLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shareDialog.dismiss();
                startShare(voiceName, link, PlatformType.QQ);
            }
        });
        qzoneLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shareDialog.dismiss();
                startShare(voiceName, link, PlatformType.QZONE);
            }
        });
        wxLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shareDialog.dismiss();
                startShare(voiceName, link, PlatformType.WEIXIN);
            }
        });
        wxCLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shareDialog.dismiss();
                startShare(voiceName, link, PlatformType.WEIXIN_CIRCLE);
            }
        });
        // Cancel only closes the dialog and starts no share.
        cancelTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shareDialog.dismiss();
            }
        });
    }

    /**
     * 分享框框架
     *
     * @param voiceName    作品名称
     * @param fileUrl      分享链接
     * @param platformType 平台
     */
    private void startShare(final String voiceName, String fileUrl, PlatformType platformType)
    {
        // The share is a web page with the work name as title, "来自" plus the app name as
        // description, and the link as the page URL. The parameter named fileUrl receives that
        // share link.
        ShareWebMedia shareMedia = new ShareWebMedia();
        shareMedia.setTitle(voiceName);
        shareMedia.setDescription("来自" + context.getResources().getString(R.string.app_name));
        shareMedia.setWebPageUrl(fileUrl);
        // The logo bitmap is decoded again from resources on every share and used as the
        // thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.side_logo);
        shareMedia.setThumb(bitmap);

        // Completion and error each show a toast, and the error message is also logged. Cancelling
        // is only logged, so the user sees no toast.
        mSocialApi.doShare(activity, platformType, shareMedia, new ShareListener()
        {
            @Override
            public void onComplete(PlatformType platform_type)
            {
                ToastUtil.makeText(context, "分享成功");
                MyLog.i("tsy", "share onComplete");
            }

            @Override
            public void onError(PlatformType platform_type, String err_msg)
            {
                MyLog.i("tsy", "share onError:" + err_msg);
                ToastUtil.makeText(context, "分享失败");
            }

            @Override
            public void onCancel(PlatformType platform_type)
            {
                MyLog.i("tsy", "share onCancel");
            }
        });
    }
}
