/*
 * Backs a list adapter with one raw List held by reference, leaving subclasses to supply getView.
 */
package com.jalsator.wzzyy.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over one list; subclasses make the rows.
 */
public abstract class MyBaseAdapter extends BaseAdapter {
    private final List list;

    public MyBaseAdapter(List list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items are inserted or removed.
        return position;
    }
}
