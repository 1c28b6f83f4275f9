/*
 * Immutable message carrying one picture path, set once in the constructor and read through
 * getPicPath.
 */
package com.jalsator.wzzyy.entry;

public class PicPathEvent {
    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public PicPathEvent(String picPath){
        this.picPath = picPath;
    }

    @Override
    public String toString() {
        return "PicPathEvent{" +
                "picPath='" + picPath + '\'' +
                '}';
    }
}
