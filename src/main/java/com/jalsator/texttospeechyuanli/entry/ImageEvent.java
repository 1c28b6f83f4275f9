/*
 * Event carrying a list of strings; the constructor keeps the caller's list object itself, so
 * later changes to it show through getImgList.
 */
package com.jalsator.texttospeechyuanli.entry;

import java.util.List;

public class ImageEvent {

    private List<String> imgList;

    public ImageEvent(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<String> getImgList() {
        return imgList;
    }

    @Override
    public String toString() {
        return "ImageEvent{" +
                "imgList=" + imgList +
                '}';
    }
}
