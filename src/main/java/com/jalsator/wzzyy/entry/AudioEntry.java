/*
 * Describes one audio item: the public fields hold local media details, and the annotated private
 * fields hold a background-music record read by Gson. Identity rests on id alone, so lists and
 * hash sets treat entries with equal ids as the same item.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AudioEntry implements Serializable {
    /**
     * Fixed, so that Java-serialized instances still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 2178420052691000209L;
    public String album;
    public String artist;
    public long id;
    public int duration;
    public String size;
    public String mime;
    public String fileName;
    public String fileUrl;
    public String title;
    public String year;

    @SerializedName("BackMusicID")
    private int backMusicId;//背景音ID
    @SerializedName("BackMusicURL")
    private String backMusicURL;//背景音地址
    @SerializedName("BackMusicName")
    private String backMusicName;//背景音名称
    @SerializedName("BackMusicClass")
    private String backMusicClass;//背景音分类
    /**
     * Not transient, so the playing flag is carried along by Java serialization and by Gson.
     */
    private boolean isPlaying;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setBackMusicId(int backMusicId) {
        this.backMusicId = backMusicId;
    }

    public int getBackMusicId() {
        return backMusicId;
    }

    public String getBackMusicUrl() {
        return backMusicURL;
    }

    public String getBackMusicName() {
        return backMusicName;
    }

    public String getBackMusicClass() {
        return backMusicClass;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR; for id 5 the hash is 5.
        // This matches equals, which also looks only at id.
        return Long.valueOf(id).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Entries whose id was never set all share 0, so they compare equal to each other.
        return obj != null && (obj == this || (obj instanceof AudioEntry && ((AudioEntry) obj).id == id));

    }

    @Override
    public String toString() {
        return "AudioEntry{" +
                "backMusicURL='" + backMusicURL + '\'' +
                ", backMusicName='" + backMusicName + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
