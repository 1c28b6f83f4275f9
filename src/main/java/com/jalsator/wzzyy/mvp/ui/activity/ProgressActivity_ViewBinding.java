/*
 * Binds ProgressActivity's eleven display views and the shape button, and routes clicks on shape
 * and imgBack to the activity's onClick. unbind reverses this and may run only once.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class ProgressActivity_ViewBinding implements Unbinder {
    private ProgressActivity target;

    private View shapeView;
    private View backView;

    public ProgressActivity_ViewBinding(final ProgressActivity target, View source) {
        this.target = target;

        View view;
        target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        // The step and line views are bound as TextView, so the layout must use a TextView, or a
        // subclass of it, for these ids or the lookup throws.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.step1_text, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.step2_text, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.step3_text, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.step4_text, "field 'tv4'", TextView.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
        target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
        target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
        // shape is both a field and a click target, so the view is found once, cast to Button for
        // the field and kept in shapeView for the listener.
        view = Utils.findRequiredView(source, R.id.shape, "field 'shape' and method 'onClick'");
        target.shape = Utils.castView(view, R.id.shape, "field 'shape'", Button.class);
        shapeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // imgBack has no field in the activity, so the view is kept only in backView so that
        // unbind can clear it.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProgressActivity target = this.target;
        // target is cleared on the next line, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPortrait = null;
        target.tvOrderNo = null;
        target.tvPeople = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.shape = null;
        target.tvContent = null;

        // Removing both listeners stops a late click from reaching an activity whose view fields
        // are now null.
        shapeView.setOnClickListener(null);
        shapeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
