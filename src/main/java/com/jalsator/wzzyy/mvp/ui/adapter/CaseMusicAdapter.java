/*
 * Lists sample music entries, each row showing its name over one of three rotating backgrounds,
 * plus a play-state icon chosen from the item's state code. updateData replaces the whole list and
 * triggers a full redraw. Rows set no click listeners of their own.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.MusicAspxBean;

import java.util.List;

public class CaseMusicAdapter extends com.jess.arms.base.DefaultAdapter<MusicAspxBean> {

    public CaseMusicAdapter(List<MusicAspxBean> infos) {
        super(infos);
    }


    /**
     * Stores the caller's list itself, then rebinds every row from it.
     */
    public void updateData(List<MusicAspxBean> list) {
        mInfos = list;
        notifyDataSetChanged();
    }

    @Override
    public com.jess.arms.base.BaseHolder<MusicAspxBean> getHolder(View v, int viewType) {
        return new MyHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_case_music;
    }

    class MyHolder extends com.jess.arms.base.BaseHolder<MusicAspxBean> {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.imgBg)
        ImageView imgBg;

        @BindView(R.id.imgPlayState)
        ImageView imgPlayState;


        public MyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MusicAspxBean data, int position) {
            // An entry that ValidateUtils rejects leaves the recycled row's name, background and
            // icon unchanged.
            if (ValidateUtils.isNotEmptyObject(data)) {
                tvName.setText(ValidateUtils.nullToEmpty(data.getMusicname()));
                // Backgrounds cycle in threes over all rows: 0 and 3 share one image, 1
                // and 4 another, 2 and 5 a third, and so on.
                if (position % 3 == 0) {
                    imgBg.setImageResource(R.drawable.bg_case_music_1);
                } else if (position % 3 == 1) {
                    imgBg.setImageResource(R.drawable.bg_case_music_2);
                } else if (position % 3 == 2) {
                    imgBg.setImageResource(R.drawable.bg_case_music_3);
                }
                // Codes 3, 1 and 4 each pick an icon, and only 4 rotates it; 3 and 1 clear
                // rotation left on a recycled row, and any other code keeps the old icon. For
                // example, an item in state 4 at position 5 gets bg_case_music_3, since 5 % 3 is
                // 2, and a spinning loading icon.
                if (3 == data.getState()) {
                    imgPlayState.setImageResource(R.drawable.case_music_playing);
                    imgPlayState.clearAnimation();
                } else if (1 == data.getState()) {
                    imgPlayState.setImageResource(R.drawable.btn_audio_play);
                    imgPlayState.clearAnimation();
                } else if (4 == data.getState()) {
                    imgPlayState.setImageResource(R.drawable.loading);
                    Animation amin = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_circle_rotate);
                    imgPlayState.startAnimation(amin);
                }
            }
        }
    }
}
