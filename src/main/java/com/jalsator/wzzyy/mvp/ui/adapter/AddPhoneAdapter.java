/*
 * Lists phone number strings: addPhone appends a number and each row's delete icon removes its own
 * entry, both followed by a full redraw. A row whose string ValidateUtils rejects as empty shows
 * nothing and gets no delete listener.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

public class AddPhoneAdapter extends com.jess.arms.base.DefaultAdapter<String> {

    public AddPhoneAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public com.jess.arms.base.BaseHolder<String> getHolder(View v, int viewType) {
        return new AddPhoneHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_add_phone;
    }

    class AddPhoneHolder extends com.jess.arms.base.BaseHolder<String> {

        @BindView(R.id.tvPhone)
        TextView tvPhone;

        @BindView(R.id.imgDel)
        ImageView imgDel;

        public AddPhoneHolder(View itemView) {
            super(itemView);
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(String data, int position) {
            if (ValidateUtils.isNotEmptyString(data)) {
                tvPhone.setText(data);
                imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         // Removes by the position captured when the row was bound; the full
                         // refresh then rebinds every row so later items receive their shifted
                         // positions.
                         AddPhoneAdapter.this.getInfos().remove(position);
                         AddPhoneAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    public void addPhone(String data) {
        // When ValidateUtils reports the list empty, a new ArrayList replaces it before the add,
        // so an empty list supplied by the caller stops being shared.
        if (ValidateUtils.isEmptyCollection(mInfos)) {
            mInfos = new ArrayList<>();
        }
        mInfos.add(data);
        notifyDataSetChanged();
    }
}
