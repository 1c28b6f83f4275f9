/*
 * Carries one picture path, set once in the constructor and read back through getPicPath, with no
 * setter to change it.
 */
package com.jalsator.texttospeechyuanli.entry;

public class PicPathEvent {

    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public PicPathEvent(String picPath) {

        this.picPath = picPath;
    }

    @Override
    public String toString() {
        return "PicPathEvent{" +
                "picPath='" + picPath + '\'' +
                '}';
    }
}
