/*
 * Lists DubberBean voices with a portrait, a name, a play button and a select button. The play
 * icon follows the bean's state number: 1 shows play, 3 shows stop, and 4 shows a loading image
 * that spins. A tap on play goes to the PlayClickListener set through setPlayClickListener, which
 * receives the bean, the position and the play view. The caller can use these to change the state
 * and redraw the row. A tap on select opens the "/make/activity" route with the voice's short
 * name.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;
import com.jalsator.wzzyy.mvp.ui.widget.CircularImageView;

import java.util.List;

/**
 * @Details: 更多配音员列表
 */
public class MoreDubbersAdapter extends DefaultAdapter<DubberBean> {
    /**
     * Should be set through setPlayClickListener before rows are tapped, because the play handler
     * calls it without a null check.
     */
    private PlayClickListener listener;

    public MoreDubbersAdapter(List<DubberBean> infos) {
        super(infos);
    }

    public void setPlayClickListener(PlayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseHolder<DubberBean> getHolder(View view, int i) {
        return new MoreHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_more_dubbers;
    }

    class MoreHolder extends BaseHolder<DubberBean> {
        @BindView(R.id.img_portrait)
        CircularImageView imgPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_play)
        ImageView imgPlay;
        @BindView(R.id.img_select)
        ImageView imgSelect;

        public MoreHolder(View itemView) {
            super(itemView);
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(final DubberBean data, final int position) {
            if (ValidateUtils.isNotEmptyObject(data)) {
                tvName.setText(data.getVoiceName());
                ImageLoader.loadImage(itemView.getContext(), "http://203.0.113.10:8054/" + data.getVoiceImages(), imgPortrait);
                // State values other than 1, 3 and 4 leave the icon and any animation as the
                // previous binding of this view left them.
                if (1 == data.getState()) {
                    Glide.with(itemView.getContext()).load(R.drawable.audition_play).into(imgPlay);
                    // Stops any rotation still running if this recycled view last showed state 4.
                    imgPlay.clearAnimation();
                } else if (3 == data.getState()) {
                    Glide.with(itemView.getContext()).load(R.drawable.audition_stop).into(imgPlay);
                    imgPlay.clearAnimation();
                } else if (4 == data.getState()) {
                    Glide.with(itemView.getContext()).load(R.drawable.bgm_loading).into(imgPlay);
                    // State 4 shows the loading image and starts the rotate animation loaded from
                    // resources on the play view.
                    Animation hyperspaceJump = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_circle_rotate);
                    imgPlay.startAnimation(hyperspaceJump);
                }
                // Handlers are attached again on every bind, so each one captures the bean and
                // position of the current binding.
                imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPlayClick(data, position,imgPlay);
                    }
                });
                imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/make/activity");
                        // Reads the short name from the adapter's list at the bound position when
                        // the tap happens, not from the captured bean. VoiceValues is always sent
                        // empty.
                        postcard.withString("VoiceShort", MoreDubbersAdapter.this.getInfos().get(position).getVoiceShort());
                        postcard.withString("VoiceValues", "");
                        postcard.navigation();
                    }
                });
            }
        }
    }

   /**
    * Lets the owning screen react to play taps. It gets the play ImageView so it can change that
    * view directly.
    */
   public interface PlayClickListener{
        void onPlayClick(DubberBean data,int position,ImageView imagePlay);
    }
}
