/*
 * Shows background music entries, each with a name, a state icon and a separator line. Taps on the
 * sub text or the icon are forwarded, with the item and its position, to the ItemClickListener set
 * through setOnItemClickListener. That listener must be set before rows are tapped, since the row
 * handlers call it without a null check. replaceData swaps the whole list and redraws.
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
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.MusicBean;

import java.util.List;

public class BgMusicAdapter extends com.jess.arms.base.DefaultAdapter<MusicBean> {

    private ItemClickListener itemClickListener;

    public BgMusicAdapter(List<MusicBean> infos) {
        super(infos);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public com.jess.arms.base.BaseHolder<MusicBean> getHolder(View v, int viewType) {
        return new BgHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bg_music;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row from it.
     */
    public void replaceData(List<MusicBean> infos) {
        mInfos = infos;
        notifyDataSetChanged();
    }

    class BgHolder extends com.jess.arms.base.BaseHolder<MusicBean> {

        @BindView(R.id.tvBgName)
        TextView tvBgName;

        @BindView(R.id.tvSub)
        TextView tvSub;

        @BindView(R.id.imgPlay)
        ImageView imgPlay;

        @BindView(R.id.view)
        View view;


        public BgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MusicBean data, int position) {
            if (ValidateUtils.isNotEmptyObject(data)) {
                tvBgName.setText(ValidateUtils.nullToEmpty(data.getBackMusicName()));
                // The separator is hidden only at position 0, so it shows between rows and never
                // above the first.
                if (position == 0) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                // Code 4 is the only one that starts the rotation; 1 and 3 clear it so a recycled
                // row stops spinning. Any other code leaves the icon as the recycled row had it.
                if(data.getState() == 1){
                    Glide.with(itemView.getContext()).load(R.drawable.bgm_play).into(imgPlay);
                    imgPlay.clearAnimation();
                }else if(data.getState() == 4){
                    Glide.with(itemView.getContext()).load(R.drawable.bgm_loading).into(imgPlay);
                    Animation amin = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_circle_rotate);
                    imgPlay.startAnimation(amin);
                }else if(data.getState() == 3){
                    Glide.with(itemView.getContext()).load(R.drawable.bgm_playing).into(imgPlay);
                    imgPlay.clearAnimation();
                }
                // Each callback passes the tapped view, so one listener can tell the sub text from
                // the play icon.
                tvSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(tvSub, data, position);
                    }
                });
                imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(imgPlay, data, position);
                    }
                });
            }
        }
    }

    public interface ItemClickListener {

        void onItemClick(View view, MusicBean rBean, int position);
    }
}
