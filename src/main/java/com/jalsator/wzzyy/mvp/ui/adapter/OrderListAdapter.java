/*
 * Shows a list of PayResp payment records. Each row has a title, an order number, a date and the
 * amount. setData writes each field with fixed Chinese labels or units. setItems swaps the backing
 * list and redraws every row.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.jalsator.wzzyy.R;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.PayResp;

import java.util.List;

/**
 * @Details: 订单列表
 */
public class OrderListAdapter extends DefaultAdapter<PayResp> {

    public OrderListAdapter(List<PayResp> infos) {
        super(infos);
    }

    /**
     * Keeps the caller's list object as the data, so later edits to it appear on the next refresh.
     */
    public void setItems(List<PayResp> items) {
        this.mInfos = items;
        notifyDataSetChanged();
    }


    @Override
    public BaseHolder<PayResp> getHolder(View view, int i) {
        return new OrderHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_list;
    }

    class OrderHolder extends BaseHolder<PayResp> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;

        public OrderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(PayResp data, int position) {
            if (ValidateUtils.isNotEmptyObject(data)) {
                // Appends the yuan unit to the payment value, so a payment of 30 shows as "30元".
                money.setText(data.getPayment() + "元");
                title.setText("标题：" + data.getTaskName());
                // Keeps the first 10 characters of the creation time string. substring(0, 10)
                // throws if that string is shorter than 10 characters. For example, a 19-character
                // value shows characters 0 through 9.
                time.setText(data.getCreDatetime().substring(0, 10));
                orderId.setText("订单号：" + data.getOrderNo());
            }
        }
    }


}
