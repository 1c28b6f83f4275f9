/*
 * Shows a list of strings, one per row in a seconds text view. Every row except the first shows a
 * divider view. DefaultAdapter supplies the row layout and holder, and setData fills each row.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ValidateUtils;

import java.util.List;

/**
 * @Details: 暂停
 */
public class PauseAdapter extends DefaultAdapter<String> {
    public PauseAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View view, int i) {
        return new PauseHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_add_pause;
    }

    class PauseHolder extends BaseHolder<String> {
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.tv_second)
        TextView tvSecond;

        public PauseHolder(View itemView) {
            super(itemView);
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(String data, int position) {
            // A null entry shows as empty text instead of failing.
            tvSecond.setText(ValidateUtils.nullToEmpty(data));
            // The first row hides the divider and every later row shows it. Because both cases are
            // set on every bind, a recycled view moved to or from position 0 still shows the
            // divider correctly.
            if (position == 0) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }

        }
    }
}
