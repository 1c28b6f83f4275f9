/*
 * Binds MusicFragment's views by id and sends clicks on the retry and back views to its onClick
 * through debouncing listeners. unbind clears those fields and listeners, so the fragment stops
 * holding the views.
 */
package com.jalsator.wzzyy.fragment.home;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class MusicFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MusicFragment target;

    private View againLoadView;
    private View llBackView;

    @UiThread
    public MusicFragment_ViewBinding(final MusicFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mainLv = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'mainLv'", ListView.class);
        target.moreLv = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'moreLv'", ListView.class);
        target.lvLayout = Utils.findRequiredViewAsType(source, R.id.lv_layout, "field 'lvLayout'", LinearLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // The retry view is both a field and a click source, so it is found once and then cast.
        View view = Utils.findRequiredView(source, R.id.again_load, "field 'againLoadBtn' and method 'onClick'");
        target.againLoadBtn = Utils.castView(view, R.id.again_load, "field 'againLoadBtn'", Button.class);

        againLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view only triggers onClick and is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MusicFragment target = this.target;

        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLv = null;
        target.moreLv = null;
        target.lvLayout = null;
        target.multiStateView = null;
        target.againLoadBtn = null;

        againLoadView.setOnClickListener(null);
        againLoadView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;

        // The base class unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}
