/*
 * Shows price options from R.layout.adapter_tts_price as a single-choice list. Each row prints the
 * price after a yuan sign, then the remark followed by the cale value and the minutes string. A
 * row is drawn with white text on price_boder when its box flag is set, and in gray on
 * price_gray_boder otherwise. A tap clears the flag on the row at selectedPosition, sets it on the
 * tapped row, redraws both rows, and reports the tapped price string to the OnPriceSelectListener.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.PriceBean;

public class PriceAdapter extends BaseQuickAdapter<PriceBean, BaseViewHolder> {

    /**
     * Row 0 is treated as the starting selection, so its box flag is cleared on the first tap
     * whatever it held.
     */
    private int selectedPosition = 0;

    public PriceAdapter() {
        super(R.layout.adapter_tts_price);

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

                // The old flag is cleared before the new one is set, so tapping the selected row
                // again leaves it selected rather than toggling it off.
                getData().get(selectedPosition).setBox(false);
                notifyItemChanged(selectedPosition);

                getData().get(position).setBox(true);
                notifyItemChanged(position);

                selectedPosition = position;
                if (listener != null){
                    listener.onPriceSelected(getData().get(position).getPrice());
                }
            }
        });

    }

    private OnPriceSelectListener listener;
    public void setListener(OnPriceSelectListener listener){
        this.listener = listener;
    }

    public interface OnPriceSelectListener{
        void onPriceSelected(String price);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceBean item) {
        helper.setText(R.id.tvPrice, "￥"+ValidateUtils.nullToEmpty(item.getPrice()));


        // For example, remark "Pack " and cale 30 produce "Pack 30" followed by the minutes
        // string; a null remark contributes nothing.
        helper.setText(R.id.tv_tips, ValidateUtils.nullToEmpty(item.getRemark())+item.getCale()+ mContext.getString(R.string.txt_label_minutes));

        if (item.isBox()) {
            helper.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_tips, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.llmonty, R.drawable.price_boder);
        } else {
            helper.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.txt_gray_c));
            helper.setTextColor(R.id.tv_tips, mContext.getResources().getColor(R.color.txt_gray_c));
            helper.setBackgroundRes(R.id.llmonty, R.drawable.price_gray_boder);
        }
    }
}
