/*
 * ImageView whose drawing is clipped through a view outline to an oval over its whole bounds, so a
 * square view shows a circle and a non-square one an ellipse.
 */
package com.jalsator.wzzyy.mvp.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a circle (portraits).
 */
public class CircularImageView extends AppCompatImageView {
    /**
     * This two-argument constructor is the only one, so the view is made from layout XML or with
     * an attribute set.
     */
    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read each time the outline is asked for, so the oval
                // follows layout size changes.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
