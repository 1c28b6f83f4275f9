/*
 * RecyclerView adapter that lists Play product details as price cards and marks one card as
 * selected. Binding shows the product name and its one-time purchase price, and uses the selected
 * background and white text only when positionIndex matches. A click first reports the position to
 * OnItemClickListener, then moves the selection and redraws only the old and new cards.
 */
package com.jalsator.wzzyy.app.google;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.jalsator.wzzyy.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    List<ProductDetails> priceList = new ArrayList<>();
    /**
     * Index of the selected card, 0 by default, so the first card is selected before any click.
     */
    int positionIndex = 0;
    private OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return priceList != null ? priceList.size() : 0;
    }


    public int getPositionIndex() {
        return positionIndex;
    }

    public List<ProductDetails> getPriceList() {
        return priceList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPositionIndex(int index) {
        // The old card is redrawn before the index changes, so its selected look is cleared.
        notifyItemChanged(this.positionIndex);
        this.positionIndex = index;
        notifyItemChanged(positionIndex);
    }

    public void setPriceList(List<ProductDetails> priceList) {
        if (priceList != null) {
            // New items are appended to the current ones, so setting the same list twice shows
            // each product twice; null is ignored.
            this.priceList.addAll(priceList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductDetails skuDetails = priceList.get(position);
        holder.vip.setText(skuDetails.getName());
        // Uses the one-time offer price.
        holder.money.setText(skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());

        holder.monthlyLL.setBackgroundResource(positionIndex == position ? R.drawable.ic_month_pro : R.drawable.ic_month);
        holder.vip.setTextColor(positionIndex == position ? Color.parseColor("#FFFFFF") : Color.parseColor("#262626"));
        holder.money.setTextColor(positionIndex == position ? Color.parseColor("#FFFFFF") : Color.parseColor("#262626"));
        holder.monthlyLL.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The listener runs before the selection moves, so getPositionIndex still returns
                // the old index inside the callback.
                onItemClickListener.onclick(position);
            }
            setPositionIndex(position);

        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_price_layout, parent, false);
        return new ViewHolder(view);

    }

    public interface OnItemClickListener {
        void onclick(int position);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView vip;
        TextView money;
        LinearLayout monthlyLL;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout item_rv_price_layout must contain these three view ids.
            vip = (TextView) itemView.findViewById(R.id.price_vip);
            money = (TextView) itemView.findViewById(R.id.price_money);
            monthlyLL = (LinearLayout) itemView.findViewById(R.id.month_pay_ll);
        }
    }
}
