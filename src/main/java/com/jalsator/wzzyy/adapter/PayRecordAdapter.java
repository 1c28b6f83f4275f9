/*
 * Shows payment records one per row: the amount with a yuan suffix, a labelled task title, the
 * creation date and a labelled order number. Rows are reused by reading the ViewHolder stored as
 * the view's tag, and records are read by position on every bind.
 */
package com.jalsator.wzzyy.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.PayResp;

import java.util.List;

public class PayRecordAdapter extends MyBaseAdapter {
    private List<PayResp> list;
    private Context context;

    public PayRecordAdapter(Context mContext, @NonNull List<PayResp> list) {
        super(list);
        this.list = list;
        this.context = mContext;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PayResp payResp = list.get(i);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pay, null);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Appends the yuan sign to the payment's string form; a payment of 12.5 shows "12.5元".
        holder.money.setText(payResp.getPayment() + "元");
        holder.title.setText("标题：" + payResp.getTaskName());
        // Keeps only the first ten characters of the creation time, the date part when the string
        // starts with a yyyy-MM-dd date. A string shorter than ten characters makes substring
        // throw.
        holder.time.setText(payResp.getCreDatetime().substring(0, 10));
        holder.orderId.setText("订单号：" + payResp.getOrderNo());
        return view;
    }

    /**
     * Looks up the row's views once and stores itself as the row's tag; name and share are looked
     * up but not written by getView.
     */
    static class ViewHolder {
        TextView title;
        TextView name;
        TextView time;
        TextView orderId;
        LinearLayout share;
        TextView money;

        public ViewHolder(View view) {
            title = ButterKnife.findById(view, R.id.title);
            name = ButterKnife.findById(view, R.id.voice_name);
            time = ButterKnife.findById(view, R.id.time);
            orderId = ButterKnife.findById(view, R.id.order_id);
            share = ButterKnife.findById(view, R.id.share_layout);
            money = ButterKnife.findById(view, R.id.money);
            view.setTag(this);
        }
    }
}
