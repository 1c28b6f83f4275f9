/*
 * Shows a list of DubberBean voices where each row has a portrait, a name and a red mark that
 * appears only when the bean is selected. DefaultAdapter asks getLayoutId for the row layout and
 * getHolder for a holder per row. The holder's setData then fills that row from the bean at its
 * position. setItems swaps in a new backing list and redraws every row.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;

import java.util.List;

/**
 * @Details: 播音员选择列表
 */
public class MakeAdapter extends DefaultAdapter<DubberBean> {
    public MakeAdapter(List<DubberBean> infos) {
        super(infos);
    }

    /**
     * Keeps the given list object itself as the data, so the caller's later edits to it show up on
     * the next refresh.
     */
    public void setItems(List<DubberBean> items) {
        this.mInfos = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<DubberBean> getHolder(View view, int i) {
        return new MyHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_make_voice;
    }

    class MyHolder extends BaseHolder<DubberBean> {
        @BindView(R.id.img_portrait)
        ImageView imgPortrait;
        @BindView(R.id.img_select_red)
        ImageView imgSelectRed;
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyHolder(View itemView) {
            super(itemView);
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(DubberBean data, int position) {
            // If a bean fails isNotEmptyObject, its row is left untouched and keeps whatever a
            // recycled view last showed.
            if (ValidateUtils.isNotEmptyObject(data)) {
                tvName.setText(ValidateUtils.nullToEmpty(data.getVoiceName()));
                // The bean's image path is appended to a fixed server prefix before loading.
                ImageLoader.loadImage(itemView.getContext(), "http://203.0.113.10:8054/"+data.getVoiceImages(), imgPortrait);
                LogUtils.log("xxxxxxxxxccc",data.getVoiceName()+"  "+data.isSelect());
                // Both branches set the mark and the text colour, so a recycled view never carries
                // over the previous item's look. For example, a view that last showed a selected
                // bean and is reused for an unselected one hides the mark and turns the name back
                // to black.
                if (data.isSelect()) {
                    imgSelectRed.setVisibility(View.VISIBLE);
                    tvName.setTextColor(itemView.getContext().getResources().getColor(R.color.color_main));
                } else {
                    imgSelectRed.setVisibility(View.GONE);
                    tvName.setTextColor(itemView.getContext().getResources().getColor(R.color.color_black));
                }
            }
        }
    }

}
