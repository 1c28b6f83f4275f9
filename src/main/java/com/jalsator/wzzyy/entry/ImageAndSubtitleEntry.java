/*
 * Pairs an image path with crop and subtitle fields. Only imgPath is set in this class, and the
 * other fields have no setter here. So a new instance reports isCrop and isSubtitle as false, and
 * getCropImgPath returns null.
 */
package com.jalsator.wzzyy.entry;

public class ImageAndSubtitleEntry {
    private String imgPath;
    private String cropImgPath;
    private boolean crop;
    private String subStr;
    private boolean isSubtitle;

    public ImageAndSubtitleEntry(String imgPath) {
        this.imgPath = imgPath;
    }

    public boolean isCrop() {
        return crop;
    }

    public String getCropImgPath() {
        return cropImgPath;
    }

    public boolean isSubtitle() {
        return isSubtitle;
    }

    public String getImgPath() {
        return imgPath;
    }

    @Override
    public String toString() {
        return "ImageAndSubtitleEntry{" +
                "imgPath='" + imgPath + '\'' +
                ", subStr='" + subStr + '\'' +
                ", isSubtitle=" + isSubtitle +
                '}';
    }
}
