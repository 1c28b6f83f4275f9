/*
 * Lists RealBean.RealListBean entries using the item_real_person layout. DefaultAdapter inflates
 * the layout named by getLayoutId and wraps it in the holder from getHolder. It then calls
 * RHolder.setData for each row, which fills the portrait, name and description and picks one of
 * two price strings by player id.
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

import java.util.List;

public class RealAdapter extends com.jess.arms.base.DefaultAdapter<RealBean.RealListBean> {
    public RealAdapter(List<RealBean.RealListBean> data) {
        super(data);
    }

    /**
     * Swaps in the caller's list reference rather than copying its entries, then redraws every
     * row.
     */
    public void setData(List<RealBean.RealListBean>data){
        this.mInfos=data;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<RealBean.RealListBean> getHolder(View view, int viewType) {
        return new RHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_real_person;
    }

    class RHolder extends com.jess.arms.base.BaseHolder<RealBean.RealListBean> {
        @BindView(R.id.imgPortrait)
        ImageView imgPortrait;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDescribe)
        TextView tvDes;
        @BindView(R.id.tvPirect)
        TextView tvPirect;
        public RHolder (View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RealBean.RealListBean data, int position) {
            // When data fails the check, nothing is set, so a recycled row keeps the views from
            // its previous item.
            if (ValidateUtils.isNotEmptyObject(data)) {
                ImageLoader.loadImage(itemView.getContext(), data.getImgUrl(), imgPortrait);
                tvName.setText(ValidateUtils.nullToEmpty(data.getName()));
                tvDes.setText(ValidateUtils.nullToEmpty(data.getText()));
                // Calling equals on the constant keeps a null player id from throwing; a null id
                // simply gets the normal price string. Only id "122" gets real_price_special.
                if ("122".equals(data.getPlayerId())) {
                    tvPirect.setText(R.string.real_price_special);
                } else {
                    tvPirect.setText(R.string.real_price_normal);
                }
            }
        }
    }
}
