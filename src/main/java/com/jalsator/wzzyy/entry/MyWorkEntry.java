/*
 * List item for a saved work: its name and a playing flag. Both fields have setters, so one
 * instance can be renamed, or switched between playing and stopped, without being rebuilt.
 */
package com.jalsator.wzzyy.entry;

public class MyWorkEntry {
    private String workName;
    private boolean isPlaying;

    public MyWorkEntry(String workName, boolean isPlaying) {
        this.workName = workName;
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
