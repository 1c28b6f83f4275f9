package com.velvovan.ttslibrary;

/**
 * An engine's settings: the output file and the voice.
 */
public class ParameterBean {
    private String savePath = "";
    private String voice;

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /** Tencent names its voices by number: a "tx" voice's uname is its voice type; 0 otherwise. */
    public int getTxVoice() {
        try {
            return Integer.parseInt(voice);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
