/*
 * Shows a single-choice list of voices (TtsBean) in the item_pick_voice layout using
 * BaseQuickAdapter. The chosen item is tracked both by each bean's box flag and by
 * selectedPosition, selectedName and selectedPlatform. A click clears the old box, sets the new
 * one, redraws both rows and sends the chosen bean as Gson JSON to the listener. selectAndAnchor
 * and markSelected set a selection from code, and convert draws each row from its box flag.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.velvovan.ttslibrary.TtsCaller;

public class TtsAdapter extends BaseQuickAdapter<TtsBean, com.chad.library.adapter.base.BaseViewHolder> {
    private String selectedName;
    /**
     * Starts at 0, so the first click clears the box on item 0 before marking the clicked item.
     */
    int selectedPosition=0;
    /**
     * Reported by getSelectedPlatform until a click or selectAndAnchor replaces it with an item's
     * platform.
     */
    private String selectedPlatform="tx";
    private OnSelectListener listener;

    public TtsAdapter() {
        super(R.layout.item_pick_voice);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedName = getItem(position).getUname();
                selectedPlatform = getData().get(position).getPlat();
                // The old box is cleared before the new one is set. That way, clicking the item
                // that is already selected still leaves it marked. Example: with 2 selected,
                // clicking 5 clears and redraws 2, sets and redraws 5, and then stores 5.
                getItem(selectedPosition).setBox(false);
                notifyItemChanged(selectedPosition);
                getItem(position).setBox(true);
                notifyItemChanged(position);
                selectedPosition = position;
                // With no listener set, the selection still changes and only the notification is
                // skipped.
                if (listener != null) {
                    com.jess.arms.utils.LogUtils.debugInfo(TAG, "onItemClick: 2333");
                    listener.onSelect(new Gson().toJson(getItem(position)));
                }
            }
        });

    }

    /**
     * Marks position, records its name and platform, and passes the bean's JSON to
     * TtsCaller.setSelectAnchor. It does not call the listener.
     */
    public void selectAndAnchor(int position){
        this.selectedPosition = position;
        getData().get(position).setBox(true);
        notifyItemChanged(position);
        selectedName = getData().get(position).getUname();

        TtsCaller.getInstance().setSelectAnchor(new Gson().toJson(getItem(position)));
        com.jess.arms.utils.LogUtils.debugInfo(selectedName);
        selectedPlatform = getData().get(position).getPlat();
    }
    /**
     * Updates only position, name and box. selectedPlatform keeps its earlier value, and TtsCaller
     * is not told.
     */
    public void markSelected(int position){
        this.selectedPosition = position;
        this.selectedName = getData().get(position).getUname();
        getData().get(position).setBox(true);
        notifyItemChanged(position);
    }

    public String getSelectedName() {
        return selectedName;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedPlatform() {
        return selectedPlatform;
    }

    /**
     * Receives the selected TtsBean serialized to JSON by Gson.
     */
    public interface OnSelectListener {
        void onSelect(String selectAnchor);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, TtsBean item) {
        helper.setText(R.id.tvName, ValidateUtils.nullToEmpty(item.getNickname()));
        ImageLoader.loadImage(mContext,(Object) item.getImgurl(),(ImageView) helper.getView(R.id.imgPhoto));
        // The box flag alone decides the highlight, which is why click handling must change the
        // flag and notify the row.
        if(item.isBox()){
            helper.setVisible(R.id.view_select,true);
            helper.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.color_main));
        }else{
            helper.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.color_gray));
            helper.setVisible(R.id.view_select,false);
        }
    }
}
