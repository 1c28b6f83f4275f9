/*
 * Pairs an image path with subtitle text, two flags (isSubtitle and crop) and a second path for
 * the cropped image. All values come from the constructor, and only subStr can be changed
 * afterwards.
 */
package com.jalsator.texttospeechyuanli.entry;

public class ImageAndSubtitleEntry {

    private String imgPath;
    private String subStr;
    /**
     * These false initializers are always overwritten, since the only constructor assigns both
     * flags.
     */
    private boolean isSubtitle = false;
    private boolean crop = false;
    private String cropImgPath;

    public ImageAndSubtitleEntry(String imgPath, String subStr,boolean isSubtitle, boolean isCrop, String cropImgPath) {
        this.imgPath = imgPath;
        this.subStr = subStr;
        this.isSubtitle = isSubtitle;
        this.crop = isCrop;
        this.cropImgPath = cropImgPath;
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

    public String getSubStr() {
        return subStr;
    }

    public void setSubStr(String subStr) {
        this.subStr = subStr;
    }

    /**
     * Leaves out crop and cropImgPath.
     */
    @Override
    public String toString() {
        return "ImageAndSubtitleEntry{" +
                "imgPath='" + imgPath + '\'' +
                ", subStr='" + subStr + '\'' +
                ", isSubtitle=" + isSubtitle +
                '}';
    }
}
