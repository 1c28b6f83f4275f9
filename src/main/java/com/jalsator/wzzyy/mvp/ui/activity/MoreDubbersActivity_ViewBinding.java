/*
 * Binder for MoreDubbersActivity. The constructor finds the four annotated views in the source
 * view, assigns them to the activity's fields, and routes clicks on the back and reflash views to
 * the activity's onClick. Both clickable views are kept so unbind can detach their listeners.
 * unbind works once; a second call throws because target has been cleared.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MoreDubbersActivity_ViewBinding implements Unbinder {

    private MoreDubbersActivity target;

    private View backView;
    private View reflashView;

    public MoreDubbersActivity_ViewBinding(final MoreDubbersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // quoted text names the field in that failure message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // The debouncing listener forwards a click to doClick, which passes the clicked view on,
        // so onClick picks its branch by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reflash, "method 'onClick'");
        reflashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MoreDubbersActivity target = this.target;
        // Clearing target first makes any repeated unbind throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.stateView = null;

        // Removing the listeners drops the anonymous classes that hold the activity.
        backView.setOnClickListener(null);
        backView = null;
        reflashView.setOnClickListener(null);
        reflashView = null;
    }
}
