/*
 * Lists the user's orders from MyOrderBean.MyOrderList items. Each row shows an image, the order
 * number and the dubber name behind localized labels, and a state text. The Context given to the
 * constructor supplies those label strings. setItems replaces the backing list and redraws every
 * row.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.MyOrderBean;

import java.util.List;

/**
 * @Details: 我的订单列表
 */
public class MyOrderAdapter extends DefaultAdapter<MyOrderBean.MyOrderList> {
    /**
     * Used only to read the label strings while rows are bound.
     */
    Context context;

    public MyOrderAdapter(Context context, List<MyOrderBean.MyOrderList> infos) {
        super(infos);
        this.context = context;
    }

    /**
     * Stores the given list object itself and then redraws all rows.
     */
    public void setItems(List<MyOrderBean.MyOrderList> items) {
        this.mInfos = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<MyOrderBean.MyOrderList> getHolder(View view, int i) {
        return new MHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_order;
    }

    class MHolder extends BaseHolder<MyOrderBean.MyOrderList> {
        @BindView(R.id.img_portrait)
        ImageView imgPortrait;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_people)
        TextView tvPeople;
        @BindView(R.id.tv_state)
        TextView tvState;

        public MHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MyOrderBean.MyOrderList data, int position) {
            if (ValidateUtils.isNotEmptyObject(data)) {
                // Unlike the dubber lists, the image URL from the bean is loaded as it stands,
                // with no prefix added.
                ImageLoader.loadImage(itemView.getContext(), data.getImg_url(), imgPortrait);
                // Each label is joined with a null-safe value. For example, a null order number
                // shows the label alone, followed by an empty string.
                tvOrder.setText(MyOrderAdapter.this.context.getString(R.string.label_order_no) + ValidateUtils.nullToEmpty(data.getOrderno()));
                tvPeople.setText(MyOrderAdapter.this.context.getString(R.string.label_dubber) + ValidateUtils.nullToEmpty(data.getName()));
                // The state text is shown exactly as the bean gives it, with null turned into an
                // empty string.
                tvState.setText(ValidateUtils.nullToEmpty(data.getDubbing_state()));
            }
        }
    }
}
