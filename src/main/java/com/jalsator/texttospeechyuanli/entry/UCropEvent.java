/*
 * Carries either a list of image paths or a boolean, depending on which constructor built it. The
 * other value stays at its default: null for the list, false for the flag.
 */
package com.jalsator.texttospeechyuanli.entry;

import java.util.List;

public class UCropEvent {
    private List<String> imgPath;
    private boolean isUCropSuc;

    public UCropEvent(List<String> imgPath) {
        this.imgPath = imgPath;
    }

    public UCropEvent(boolean isUCropcancel) {
        this.isUCropSuc = isUCropcancel;
    }

    public List<String> getImgPath() {
        return imgPath;
    }

    public boolean isUCropSuc() {
        return isUCropSuc;
    }

    @Override
    public String toString() {
        return "UCropEvent{" +
                "isUCropSuc=" + isUCropSuc +
                ", imgPath='" + imgPath + '\'' +
                '}';
    }
}
