/*
 * Shows TtsTypeBean categories from R.layout.adapter_tts_type as a single-choice list of titles.
 * The item whose box flag is set gets the stroke_red_box background, and the others get nochoose.
 * A tap calls selectItem, which moves the flag from selectedPosition to the tapped row, and then
 * reports that row's id to the OnTypeSelectListener. selectItem is public, so the selection can
 * also be changed without a tap and without a listener callback.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;

public class TtsTypeAdapter extends BaseQuickAdapter<TtsTypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first selectItem call clears row 0's flag, and row 0 must exist.
     */
    private int selectedPosition = 0;

    public TtsTypeAdapter() {
        super(R.layout.adapter_tts_type);

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

                // The selection is updated before the callback, so the new row is already flagged
                // when the listener runs.
                selectItem(position);
                if (listener != null){
                    listener.onTypeSelected(getData().get(position).getId());
                }
            }
        });
    }

    /**
     * The old row is cleared before the new row is set, so choosing the already selected row ends
     * with its box true. Both position and selectedPosition must be valid indices into getData().
     */
    public void selectItem(int position) {
        getData().get(selectedPosition).setBox(false);
        notifyItemChanged(selectedPosition);

        getData().get(position).setBox(true);
        notifyItemChanged(position);

        selectedPosition = position;
    }

    private OnTypeSelectListener listener;
    public void setListener(OnTypeSelectListener listener){
        this.listener = listener;
    }

    public interface OnTypeSelectListener{
        void onTypeSelected(String id);
    }

    @Override
    protected void convert(BaseViewHolder helper, TtsTypeBean item) {
        helper.setText(R.id.tv_title, item.getName());
        if (item.isBox()) {
            helper.setBackgroundRes(R.id.tv_title, R.drawable.stroke_red_box);
            // The text colour is white in both branches; only the background shows which row is
            // selected.
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_title, R.drawable.nochoose);
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
        }
    }
}
