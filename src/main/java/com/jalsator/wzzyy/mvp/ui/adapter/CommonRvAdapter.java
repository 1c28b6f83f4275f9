/*
 * Shows a list of problem and answer entries, each row filling two text views from the entry's
 * getters, with null turned into empty text. updateData swaps in the caller's new list and redraws
 * all rows.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.CommonBean;

import java.util.List;

public class CommonRvAdapter extends com.jess.arms.base.DefaultAdapter<CommonBean.CommonList> {

    public CommonRvAdapter(List<CommonBean.CommonList> infos) {
        super(infos);
    }

    @Override
    public com.jess.arms.base.BaseHolder<CommonBean.CommonList> getHolder(View v, int viewType) {
        return new CHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_common_problem;
    }

    public void updateData(List<CommonBean.CommonList> infos) {
        mInfos = infos;
        notifyDataSetChanged();
    }

    class CHolder extends com.jess.arms.base.BaseHolder<CommonBean.CommonList> {

        @BindView(R.id.tvProble)
        TextView tvProble;

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        public CHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(CommonBean.CommonList data, int position) {
            // When ValidateUtils rejects the entry, neither text is set, so a recycled row keeps
            // the texts of whatever entry it showed before.
            if(ValidateUtils.isNotEmptyObject(data)){
                tvProble.setText(ValidateUtils.nullToEmpty(data.getProblem()));
                tvAnswer.setText(ValidateUtils.nullToEmpty(data.getAnswer()));
            }
        }
    }
}
