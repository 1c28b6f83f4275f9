/*
 * Binds SpeakersFragment's two lists, state view and retry button from the inflated layout, after
 * the parent binding runs. Clicks on again_load and ll_back reach the fragment's onClick through
 * debounced listeners. unbind reverses this once, clearing fields and listeners before the parent
 * unbind, and a repeat call throws.
 */
package com.jalsator.texttospeechyuanli.fragment.home;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;
import com.jalsator.wzzyy.R;

public class SpeakersFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SpeakersFragment target;

    private View againLoadView;
    private View backView;

    @UiThread
    public SpeakersFragment_ViewBinding(final SpeakersFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mainLv = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'mainLv'", ListView.class);
        target.moreLv = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'moreLv'", ListView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.again_load, "field 'againLoadBtn' and method 'onClick'");
        target.againLoadBtn = Utils.castView(view, R.id.again_load, "field 'againLoadBtn'", Button.class);
        againLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_back is needed only for its click, so no fragment field is set; the view is kept here
        // just so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpeakersFragment target = this.target;
        // After the first unbind target is null, so a repeat call throws instead of detaching the
        // listeners a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLv = null;
        target.moreLv = null;
        target.multiStateView = null;
        target.againLoadBtn = null;

        againLoadView.setOnClickListener(null);
        againLoadView = null;
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
