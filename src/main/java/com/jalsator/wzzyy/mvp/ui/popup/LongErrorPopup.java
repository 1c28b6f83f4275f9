/*
 * Shows a centered popup built from popup_long_error_layout, whose confirm view only dismisses it.
 * onCreate looks up that view, so the layout must contain an element with id confirm.
 */
package com.jalsator.wzzyy.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalsator.wzzyy.R;

public class LongErrorPopup extends CenterPopupView {
    TextView confirmView;
    public LongErrorPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        confirmView = findViewById(R.id.confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_long_error_layout;
    }
}
