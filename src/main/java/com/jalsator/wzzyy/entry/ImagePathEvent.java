/*
 * Event that carries a list of image and subtitle entries. It keeps the caller's list itself, so
 * later changes to that list show through the getter.
 */
package com.jalsator.wzzyy.entry;

import java.util.List;

public class ImagePathEvent {
    private List<ImageAndSubtitleEntry> imageAndSubtitleList;

    public ImagePathEvent(List<ImageAndSubtitleEntry> imageAndSubtitleList) {
        this.imageAndSubtitleList = imageAndSubtitleList;
    }

    public List<ImageAndSubtitleEntry> getImageAndSubtitleList() {
        return imageAndSubtitleList;
    }
}
