// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.base.BaseHolder.
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/** Binds the subclass's ButterKnife fields to itemView. */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /** Shows data, the item at position. */
    public abstract void setData(T data, int position);
}
