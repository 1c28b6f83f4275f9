/*
 * Lists voice entries, each row showing a name, a portrait loaded from a remote path and a play
 * icon drawn from the entry's state code. Play icon taps go to an optional PlayClickListener with
 * the entry, its position and the icon view. Select icon taps build a Postcard for the
 * /make/activity route and navigate to it.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;

public class HomePelpeoAdapter extends com.jess.arms.base.DefaultAdapter<DubberBean> {

    protected HomePelpeoAdapter() {
        super(null);
    }

    class MyHolder extends com.jess.arms.base.BaseHolder<DubberBean> {

        @BindView(R.id.imgPlay)
        ImageView imPlay;

        @BindView(R.id.imgSelect)
        ImageView imgSelect;

        @BindView(R.id.imgPortrait)
        ImageView imgPortrait;

        @BindView(R.id.tvName)
        TextView tvName;

        @Override
        public void setData(DubberBean data, int position) {
            if (ValidateUtils.isNotEmptyObject(data)) {
                 tvName.setText(data.getVoiceName());
                // The image value is concatenated onto a fixed server base, so a null value
                // becomes the text null in the path.
                ImageLoader.loadLocalIcon(itemView.getContext(),
                        "http://203.0.113.10:8054/" + data.getVoiceImages(), imgPortrait);
                  // Code 1 shows the play drawable and 3 the stop drawable, both clearing
                  // rotation; 4 shows the loading drawable and starts an animation; other codes
                  // keep the recycled row's icon.
                  if (1 == data.getState()) {
                     Glide.with(itemView.getContext()).load(R.drawable.audition_play).into(imPlay);
                     imPlay.clearAnimation();
                }else if (3 == data.getState()) {
                    Glide.with(itemView.getContext()).load(R.drawable.audition_stop).into(imPlay);
                    imPlay.clearAnimation();
                }else if (4 == data.getState()) {
                    Glide.with(itemView.getContext()).load(R.drawable.bgm_loading).into(imPlay);
                    Animation amin = AnimationUtils.loadAnimation(itemView.getContext(), R.attr.circleCrop);
                    imPlay.startAnimation(amin);
                }
                 imPlay.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // The null check makes the listener optional; with none set, play taps do
                         // nothing.
                         if (HomePelpeoAdapter.this.playClickListener != null) {
                             HomePelpeoAdapter.this.playClickListener.onPlayClick(data,position,imPlay);
                         }
                     }
                 });
                 imgSelect.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/make/activity");
                         postcard.a("VoiceShort",HomePelpeoAdapter.this.b().get(position).getVoiceShort());
                         postcard.a("VoiceValues","");
                         postcard.navigation();
                     }
                 });
            }
        }

        protected MyHolder() {
            super(null);
        }
    }

    /**
     * imageView is the row's play icon, so the receiver can change the same view whose state was
     * drawn.
     */
    public interface PlayClickListener{
        void onPlayClick(DubberBean rBean, int position, ImageView imageView);
    }

    public void setPlayClickListener(PlayClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    /**
     * Stays null until setPlayClickListener is called.
     */
    private PlayClickListener playClickListener;
}
