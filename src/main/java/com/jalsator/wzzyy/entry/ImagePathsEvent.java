/*
 * Event with the same shape as ImagePathEvent; it holds the caller's list of image and subtitle
 * entries by reference, not as a copy.
 */
package com.jalsator.wzzyy.entry;

import java.util.List;

public class ImagePathsEvent {
    private List<ImageAndSubtitleEntry> imageAndSubtitleList;

    public ImagePathsEvent(List<ImageAndSubtitleEntry> imageAndSubtitleList) {
        this.imageAndSubtitleList = imageAndSubtitleList;
    }

    public List<ImageAndSubtitleEntry> getImageAndSubtitleList() {
        return imageAndSubtitleList;
    }
}
