/*
 * Wraps one MediaManager reference passed to the constructor and hands it back unchanged. toString
 * embeds that manager's own toString.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.jalsator.wzzyy.media.MediaManager;

public class WorkEntry {
    private MediaManager mediaManager;

    public MediaManager getMediaManager() {
        return mediaManager;
    }

    public WorkEntry(MediaManager mediaManager) {
        this.mediaManager = mediaManager;
    }

    @Override
    public String toString() {
        return "WorkEntry{" +
                "mediaManager=" + mediaManager +
                '}';
    }
}
