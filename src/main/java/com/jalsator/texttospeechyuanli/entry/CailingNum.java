package com.jalsator.texttospeechyuanli.entry;

/**
 * One phone number the ringtone is set for, and whether its row shows.
 */
public class CailingNum {
    private String num;
    private boolean show;

    public CailingNum(String num, boolean show) {
        this.num = num;
        this.show = show;
    }

    public String getNum() {
        return num;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
