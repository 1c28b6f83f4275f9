/*
 * Lists RealBean.RealListBean entries with the item_setting_ring layout. Unlike the other RealBean
 * adapters, this one owns its backing list: setData copies entries into it. SHolder shows the name
 * and the introduce text. For the portrait it uses either a fixed address for three particular
 * names or the item's own image URL.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.jalsator.wzzyy.R;

import com.jess.arms.base.BaseHolder;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;

import java.util.ArrayList;
import java.util.List;

public class SettingRingAdapter extends com.jess.arms.base.DefaultAdapter<RealBean.RealListBean> {

    public SettingRingAdapter() {
        // Starts with an empty list of its own, which setData later refills in place.
        super(new ArrayList<>());
    }

    public void setData(List<RealBean.RealListBean>data){
        // Clears and refills the existing list instead of keeping the caller's reference. Because
        // of this, later edits to the caller's list are not seen until setData is called again.
        this.mInfos.clear();
        this.mInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<RealBean.RealListBean> getHolder(View view, int viewType) {
        return new SHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_setting_ring;
    }

    class SHolder extends BaseHolder<RealBean.RealListBean> {
        @BindView(R.id.imgPortrait)
        ImageView imgPortrait;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public SHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RealBean.RealListBean data, int position) {
            if (ValidateUtils.isNotEmptyObject(data)) {
                tvName.setText(ValidateUtils.nullToEmpty(data.getName()));
                // The description here comes from getIntroduceTxt, not getText as in the other
                // RealBean adapters.
                tvDescribe.setText(ValidateUtils.nullToEmpty(data.getIntroduceTxt()));
                // The name is matched after nullToEmpty, so a null name cannot match any of these
                // three branches and falls through to the item's own image URL.
                if("周若溪".equals(ValidateUtils.nullToEmpty(data.getName()))){
                    ImageLoader.loadImage(itemView.getContext(),"http://res.voice-assets.example/PlayerWoman18.png", imgPortrait);
                }else if("陈志远".equals(ValidateUtils.nullToEmpty(data.getName()))){
                    ImageLoader.loadImage(itemView.getContext(),"http://res.voice-assets.example/PlayerMan9.png", imgPortrait);
                }else if ("艾伦".equals(ValidateUtils.nullToEmpty(data.getName()))) {
                    ImageLoader.loadImage(itemView.getContext(), "http://203.0.113.10:8054/Images/11.jpg", imgPortrait);
                }else{
                    ImageLoader.loadImage(itemView.getContext(), data.getImgUrl(), imgPortrait);
                }
            }
        }
    }
}
