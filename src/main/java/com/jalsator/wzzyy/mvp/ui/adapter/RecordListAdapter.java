/*
 * Binds RecordListBean rows to R.layout.adapter_record_list, showing the remark, the add time, an
 * amount label and a fixed logo loaded through Glide. The adapter has no click handling.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.RecordListBean;

public class RecordListAdapter extends BaseQuickAdapter<RecordListBean, BaseViewHolder> {

    public RecordListAdapter() {
        super(R.layout.adapter_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordListBean item) {

        helper.setText(R.id.tv_timetitle, ValidateUtils.nullToEmpty(item.getRemark()));
        helper.setText(R.id.tv_timelabel, ValidateUtils.nullToEmpty(item.getAddtime()));
        // The service-fee text appears only when nullToZero returns the string "0"; any other
        // value, such as "15", is shown followed by the minutes label.
        if ("0".equals(ValidateUtils.nullToZero(item.getAmount()))){
            helper.setText(R.id.tvPrice,mContext.getString(R.string.txt_service_fee));
        }else{
            helper.setText(R.id.tvPrice,ValidateUtils.nullToZero(item.getAmount())+mContext.getString(R.string.txt_label_minutes));
        }

        Glide.with(mContext).load(R.mipmap.logo).into((ImageView) helper.getView(R.id.imgIcon));
    }
}
