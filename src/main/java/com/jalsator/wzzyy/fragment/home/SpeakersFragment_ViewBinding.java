/*
 * Connects SpeakersFragment's annotated fields to views found under the given root, and routes
 * taps on the retry button and the back area to its onClick; unbind undoes all of it. Lookups are
 * required, so a missing view makes binding fail instead of leaving a null field. The base class
 * binds its own fields first in the constructor and releases them last in unbind.
 */
package com.jalsator.wzzyy.fragment.home;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class SpeakersFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SpeakersFragment target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View view2131624504;
    private View view2131624580;

    @UiThread
    public SpeakersFragment_ViewBinding(final SpeakersFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mainLv = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'mainLv'", ListView.class);
        target.moreLv = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'moreLv'", ListView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        view = Utils.findRequiredView(source, R.id.again_load, "field 'againLoadBtn' and method 'onClick'");
        target.againLoadBtn = Utils.castView(view, R.id.again_load, "field 'againLoadBtn'", Button.class);
        view2131624504 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so one tap cannot run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        view2131624580 = view;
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
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLv = null;
        target.moreLv = null;
        target.multiStateView = null;
        target.againLoadBtn = null;

        // Removing the listeners drops their references to the fragment.
        view2131624504.setOnClickListener(null);
        view2131624504 = null;
        view2131624580.setOnClickListener(null);
        view2131624580 = null;

        super.unbind();
    }
}
