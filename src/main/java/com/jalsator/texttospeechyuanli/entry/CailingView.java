/*
 * Plain holder grouping a main View with delete and edit Views, so they can be passed and swapped
 * as one unit.
 */
package com.jalsator.texttospeechyuanli.entry;

import android.view.View;

public class CailingView {

    /**
     * Package-private, so classes in the entry package can reach these views without the getters.
     */
    View view;
    View deleteView;
    View editView;

    public CailingView(View view, View deleteView, View editView) {
        this.view = view;
        this.deleteView = deleteView;
        this.editView = editView;
    }

    public View getEditView() {
        return editView;
    }

    public void setEditView(View editView) {
        this.editView = editView;
    }

    public View getDeleteView() {
        return deleteView;
    }

    public void setDeleteView(View deleteView) {
        this.deleteView = deleteView;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
