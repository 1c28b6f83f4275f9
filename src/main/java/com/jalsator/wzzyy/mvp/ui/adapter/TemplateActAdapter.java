/*
 * Lists CompleteSelectBean entries with the item_act_template layout. DefaultAdapter inflates the
 * layout and wraps each row in MyHolder. MyHolder's setData writes the title, a composed line with
 * the voice text and click count, and loads a cover with a placeholder from a fixed server base
 * joined to the bean's image path.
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
import com.jalsator.wzzyy.mvp.model.entity.CompleteSelectBean;

import java.util.List;

public class TemplateActAdapter extends com.jess.arms.base.DefaultAdapter<CompleteSelectBean> {

    public TemplateActAdapter(List<CompleteSelectBean> data) {
        super(data);
    }
    /**
     * Swaps the backing list reference to the caller's list, not a copy, and redraws all rows.
     */
    public void setData(List<CompleteSelectBean>data){
        this.mInfos=data;
        notifyDataSetChanged();
    }
    @Override
    public BaseHolder<CompleteSelectBean> getHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_act_template;
    }

    class MyHolder extends BaseHolder<CompleteSelectBean> {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPeople)
        TextView tvPeople;
        @BindView(R.id.tvUse)
        TextView tvUse;
        @BindView(R.id.imgPortrait)
        ImageView imgPortrait;

        public MyHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void setData(CompleteSelectBean data, int position) {
            // A failed data check leaves the row as it was, so a recycled row keeps its previous
            // content.
            if (ValidateUtils.isNotEmptyObject(data)) {
                tvName.setText(ValidateUtils.nullToEmpty(data.getCompleteName()));
                // Each part passes through nullToEmpty, so missing text or clicks show as empty
                // segments rather than the word null.
                tvPeople.setText("配音人："+ValidateUtils.nullToEmpty(data.getCompleteText())+"(已更新配音人)"+" / 点击量："+ValidateUtils.nullToEmpty(data.getClicks()));
                ImageLoader.loadImageWithPlaceholder(itemView.getContext(),"http://203.0.113.10:8054/"+ValidateUtils.nullToEmpty(data.getVoiceImages()), imgPortrait);
            }
        }
    }
}
