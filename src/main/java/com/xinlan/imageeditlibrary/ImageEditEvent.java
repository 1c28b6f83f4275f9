/*
 * Immutable event carrying one flag that says whether an image was edited, with a toString for
 * logging.
 */
package com.xinlan.imageeditlibrary;

public class ImageEditEvent {

    private boolean isEdit;

    public ImageEditEvent(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public String toString() {
        return "ImageEditEvent{" +
                "isEdit=" + isEdit +
                '}';
    }
}
