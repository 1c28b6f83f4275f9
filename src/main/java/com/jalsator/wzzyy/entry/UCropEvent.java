/*
 * Message built either with a list of image paths or with a success flag, never both; the path
 * constructor leaves the flag false and the flag constructor leaves the list null.
 */
package com.jalsator.wzzyy.entry;

import java.util.List;

public class UCropEvent {
    private boolean isUCropSuc;
    private List<String> imgPath;

    public UCropEvent(List<String> imgPath){
        this.imgPath = imgPath;
    }

    public UCropEvent(boolean isUCropSuc){
        this.isUCropSuc = isUCropSuc;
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
