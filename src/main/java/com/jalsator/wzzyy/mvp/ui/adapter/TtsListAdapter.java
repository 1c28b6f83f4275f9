/*
 * Shows TtsBean voices in R.layout.adapter_tts with an avatar, a nickname, a confirm icon and a
 * play icon that reflects the item's state. A play tap records clickedPosition, returns the row
 * previously marked as playing to state 1 if it differs, and sends the demo URL to the
 * OnTtsSelectListener. If the URL is empty, it shows a failure toast instead. The tapped row then
 * becomes playingPosition. A confirm tap reports only the index. Callers read getClickedPosition
 * and can reset the marker with setPlayingPosition, where -1 means none.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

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

public class TtsListAdapter extends BaseQuickAdapter<TtsBean, BaseViewHolder> {
    private int clickedPosition = 0;
    /**
     * Holds -1 when nothing is marked as playing; otherwise it must be a valid index into
     * getData().
     */
    private int playingPosition = -1;

    /**
     * Passing -1 stops the next play tap from resetting any other row.
     */
    public void setPlayingPosition(int position){
        this.playingPosition = position;
    }

    public int getClickedPosition(){
        return clickedPosition;
    }

    public TtsListAdapter() {
        super(R.layout.adapter_tts);

        // The cast selects BaseQuickAdapter's child-click interface for the lambda.
        setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {

            switch (view.getId()) {
                    case R.id.iv_playlog:
                        clickedPosition = position;
                        // The reset happens only when switching rows, so repeated taps on one row
                        // never set it back to state 1 here.
                        if (playingPosition != -1 && playingPosition != position){
                            getData().get(playingPosition).setState(1);
                            notifyItemChanged(playingPosition);
                        }
                        if (listener != null){
                            // With no listener set, neither the toast nor playback happens, but
                            // both positions still update.
                            if (ValidateUtils.isEmptyString(getItem(position).getDemourl())){
                                ToastUtils.showToast(mContext,mContext.getString(R.string.txt_tips_play_fail));
                            }else{
                                listener.onPlayUrl(getItem(position).getDemourl());
                            }
                        }
                        // This is updated after the listener call, so the listener still sees the
                        // old playingPosition if it reads adapter state.
                        playingPosition = position;
                        break;
                    case R.id.iv_ok:
                        if (listener != null){
                            listener.onItemClick(position);
                        }
                        break;

                    default:
                        break;

            }

        });

    }

    private OnTtsSelectListener listener;
    public void setListener(OnTtsSelectListener listener){
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, TtsBean item) {
        if (ValidateUtils.isNotEmptyObject(item)) {
            ImageLoader.loadImage(mContext, (Object) item.getImgurl(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_title, ValidateUtils.nullToEmpty(item.getNickname()));
            // Without these registrations, taps on the two icons would not reach the child-click
            // handler.
            helper.addOnClickListener(R.id.iv_playlog);
            helper.addOnClickListener(R.id.iv_ok);

            // States 1 and 3 choose static images and clear the animation. State 4 shows the
            // uploading image and starts the audiostatus animation. Any other state leaves the
            // icon unchanged.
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

    /**
     * onItemClick receives the row index rather than the bean, so the receiver looks the item up
     * itself.
     */
    public interface OnTtsSelectListener{
        void onItemClick(int position);
        void onPlayUrl(String url);
    }

}
