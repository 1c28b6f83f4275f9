/*
 * Lists TtsBean voices in R.layout.adapter_tts, each with an avatar, a nickname and a play icon
 * whose image and animation follow the item's state. One child-click handler serves both the play
 * icon and the confirm icon. A play tap resets the row previously marked as playing to state 1,
 * asks the OnTtsActionListener to play that row's demo URL, and marks the tapped row as playing. A
 * confirm tap passes only the row index. getClickedPosition exposes the last play tap, and
 * setPlayingPosition lets callers move the playing marker or clear it with -1.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;

public class TtsAdapter2 extends BaseQuickAdapter<TtsBean, BaseViewHolder> {
    private int clickedPosition = 0;
    /**
     * -1 means no row is marked. Any other value indexes getData(), and that row is reset to state
     * 1 when another row's play icon is tapped.
     */
    private int playingPosition = -1;

    public int getClickedPosition(){
        return clickedPosition;
    }

    /**
     * The value must be -1 or a valid index into getData(), because the next play tap on a
     * different row reads that item.
     */
    public void setPlayingPosition(int position){
        this.playingPosition = position;
    }

    public TtsAdapter2() {
        super(R.layout.adapter_tts);

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                switch (view.getId()) {
                    case R.id.iv_playlog:
                        clickedPosition = i;
                        // Tapping the same row again skips the reset; only switching to another
                        // row returns the old row to state 1 and redraws it.
                        if (playingPosition != -1 && playingPosition != i){
                            getData().get(playingPosition).setState(1);
                            notifyItemChanged(playingPosition);
                        }
                        if (listener != null){
                            // Both the empty-URL toast and the play request sit inside the
                            // listener check, so without a listener a play tap only updates the
                            // two positions.
                            if (ValidateUtils.isEmptyString(getItem(i).getDemourl())){
                                ToastUtils.showToast(mContext,mContext.getString(R.string.txt_tips_play_fail));
                            }else{
                                listener.onPlayUrl(getItem(i).getDemourl());
                            }
                        }
                        // This is set even when the URL was empty, so this row is the one reset on
                        // the next switch.
                        playingPosition = i;
                        break;
                    case R.id.iv_ok:
                        if (listener != null){
                            listener.onItemClick(i);
                        }
                        break;

                    default:
                        break;

                }

            }
        });

    }

    private OnTtsActionListener listener;
    public void setListener(OnTtsActionListener listener){
        this.listener = listener;
    }

    public interface OnTtsActionListener{
        void onItemClick(int position);
        void onPlayUrl(String url);
    }

    @Override
    protected void convert(BaseViewHolder helper, TtsBean item) {
        if (ValidateUtils.isNotEmptyObject(item)) {
            ImageLoader.loadImage(mContext, (Object) item.getImgurl(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_title, ValidateUtils.nullToEmpty(item.getNickname()));
            // Registering these ids in convert routes taps on them to the child-click handler.
            helper.addOnClickListener(R.id.iv_playlog);
            helper.addOnClickListener(R.id.iv_ok);

            // States 1 and 3 swap the image and stop any running animation. State 4 shows the
            // uploading image and starts the audiostatus animation. Other states leave the icon as
            // it was.
            if (1 == item.getState()){
                Glide.with(mContext).load(R.drawable.audio_ups).into((ImageView) helper.getView(R.id.iv_playlog));
                helper.getView(R.id.iv_playlog).clearAnimation();
            }else if (3 == item.getState()){
                Glide.with(mContext).load(R.drawable.audio_downs).into((ImageView) helper.getView(R.id.iv_playlog));
                helper.getView(R.id.iv_playlog).clearAnimation();
            }else if (4 == item.getState()){
                Glide.with(mContext).load(R.drawable.uploading).into((ImageView) helper.getView(R.id.iv_playlog));
                Animation animation3 = AnimationUtils.loadAnimation(mContext, R.anim.audiostatus);
                helper.getView(R.id.iv_playlog).startAnimation(animation3);
            }
        }
    }

}
