/*
 * Describes one audio item in two ways: Gson-annotated fields for a background track from a server
 * response, and public fields for a track's local metadata and file. Identity rests only on id, so
 * equals and hashCode agree in hash-based collections, and the class is Serializable with a fixed
 * version id.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AudioEntry implements Serializable {

    /**
     * Fixed so the serialized form keeps the same version id when the class is rebuilt; isPlaying
     * is serialized too, since it is not transient.
     */
    private static final long serialVersionUID = 2178420052691000209L;
    private boolean isPlaying;
    @SerializedName("BackMusicURL")
    private String backMusicURL;
    @SerializedName("BackMusicName")
    private String backMusicName;
    @SerializedName("BackMusicClass")
    private String backMusicClass;
    @SerializedName("BackMusicID")
    private int backMusicId;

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

    public long id;
    //歌曲名
    public String title;
    //艺术家
    public String artist;
    //时长
    public int duration;
    //专辑
    public String album;
    //年代
    public String year;
    public String mime;
    //文件大小
    public String size;
    public String fileUrl;
    public String fileName;

    /**
     * Hashes the same long that equals compares; for id 5 this gives 5, matching any other entry
     * with id 5.
     */
    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }

    /**
     * Two entries match when their ids are equal, whatever their URLs, names or backMusicId;
     * entries whose id was never set all share 0 and so all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj != this && (!(obj instanceof AudioEntry) || ((AudioEntry) obj).id != id)) {
            return false;
        }
        return true;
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
