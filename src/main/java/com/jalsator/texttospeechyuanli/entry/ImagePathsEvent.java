/*
 * Event carrying the caller's list of ImageAndSubtitleEntry items by reference; the constructor's
 * imagePaths becomes imageAndSubtitleList.
 */
package com.jalsator.texttospeechyuanli.entry;

import java.util.List;

public class ImagePathsEvent {

    private List<ImageAndSubtitleEntry> imageAndSubtitleList;

    public ImagePathsEvent(List<ImageAndSubtitleEntry> imagePaths) {
        this.imageAndSubtitleList = imagePaths;
    }

    public List<ImageAndSubtitleEntry> getImageAndSubtitleList() {
        return imageAndSubtitleList;
    }

}
