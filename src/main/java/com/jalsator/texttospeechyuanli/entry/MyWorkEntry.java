/*
 * Mutable pair of a work name and a playing flag, both set by the constructor and changeable
 * through setters.
 */
package com.jalsator.texttospeechyuanli.entry;

public class MyWorkEntry {

    private String workName;
    /**
     * This false initializer is always replaced by the constructor's argument.
     */
    private boolean isPlaying = false;

    public MyWorkEntry(String name, boolean isPlaying) {
        this.workName = name;
        this.isPlaying = isPlaying;
    }

    public String getWorkName() {
        return workName;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    @Override
    public String toString() {
        return "MyWorkEntry{" +
                "workName='" + workName + '\'' +
                ", isPlaying=" + isPlaying +
                '}';
    }
}
