/*
 * Adapts a list of PayResp payment records to list rows. Each row shows the amount with a currency
 * suffix, the task name, the order number and the first ten characters of the creation time.
 * Inflated rows are reused through a ViewHolder stored as the view's tag.
 */
package com.jalsator.texttospeechyuanli.adapter;

import com.jalsator.wzzyy.adapter.MyBaseAdapter;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.texttospeechyuanli.entry.PayResp;
import com.jalsator.wzzyy.R;

import java.util.List;

public class PayRecordAdapter extends MyBaseAdapter {
    private List<PayResp> list;
    private Context context;

    public PayRecordAdapter(Context context, @NonNull List<PayResp> list) {
        super(list);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayResp resp = list.get(position);
        ViewHolder holder;
        if (convertView == null){
            // The row is inflated without a parent. The new ViewHolder sets itself as the tag, so
            // later calls with this convertView take the else branch.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay, null);
            holder = new ViewHolder(convertView);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        holder.money.setText(resp.getPayment() + "元");
        holder.title.setText("标题：" + resp.getTaskName());
        // getCreDatetime must have at least ten characters, or substring throws
        // StringIndexOutOfBoundsException. A null value throws NullPointerException.
        holder.time.setText(resp.getCreDatetime().substring(0, 10));
        holder.orderId.setText("订单号：" + resp.getOrderNo());

        return convertView;
    }

    /**
     * Finds the row's views once per inflated row; the constructor stores itself as the view tag
     * that getView reads back.
     */
    static class ViewHolder {
        TextView title, name, time, orderId, money;
        LinearLayout share;

        public ViewHolder(View convertView) {
            title = ButterKnife.findById(convertView, R.id.title);
            name = ButterKnife.findById(convertView, R.id.voice_name);
            time = ButterKnife.findById(convertView, R.id.time);
            orderId = ButterKnife.findById(convertView, R.id.order_id);
            share = ButterKnife.findById(convertView, R.id.share_layout);
            money = ButterKnife.findById(convertView, R.id.money);
            convertView.setTag(this);
        }
    }
}
