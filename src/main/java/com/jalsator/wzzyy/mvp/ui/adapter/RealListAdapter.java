/*
 * Lists RealBean.RealListBean entries using the item_real_list layout. DefaultAdapter inflates
 * that layout and wraps each row in RHolde, whose setData shows portrait, name and description. It
 * also chooses one of two price strings from a fixed set of player ids.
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

public class RealListAdapter extends com.jess.arms.base.DefaultAdapter<RealBean.RealListBean> {
    public RealListAdapter(List<RealBean.RealListBean> data) {
        super(data);
    }
    /**
     * Replaces the backing list reference instead of copying it, then refreshes every row.
     */
    public void setData(List<RealBean.RealListBean>data){
        this.mInfos=data;
        notifyDataSetChanged();
    }
    @Override
    public BaseHolder<RealBean.RealListBean> getHolder(View view, int viewType) {
        return new RHolde(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_real_list;
    }

    class RHolde extends com.jess.arms.base.BaseHolder<RealBean.RealListBean> {
        @BindView(R.id.imgPortrait)
        ImageView imgPortrait;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public RHolde(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RealBean.RealListBean data, int position) {
            // If the data check fails, the row's views are left untouched, so a recycled row keeps
            // its old content.
            if (ValidateUtils.isNotEmptyObject(data)) {
                ImageLoader.loadImage(itemView.getContext(), data.getImgUrl(), imgPortrait);
                tvName.setText(ValidateUtils.nullToEmpty(data.getName()));
                tvDescribe.setText(ValidateUtils.nullToEmpty(data.getText()));
                // Four ids get real_price_special and every other id, null included, gets
                // real_price_normal. For example, player id "130" matches the third test and shows
                // the special string. Putting the constants on the left of equals keeps a null id
                // from throwing.
                if ("122".equals(data.getPlayerId()) || "129".equals(data.getPlayerId())||"130".equals(data.getPlayerId())||"132".equals(data.getPlayerId())) {
                    tvPrice.setText(R.string.real_price_special);
                } else {
                    tvPrice.setText(R.string.real_price_normal);
                }
            }
        }
    }
}
