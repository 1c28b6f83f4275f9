/*
 * Wraps one MediaManager reference, set once in the constructor and handed back unchanged by
 * getMediaManager; toString prints that manager's own toString.
 */
package com.jalsator.wzzyy.entry;

import com.jalsator.wzzyy.media.MediaManager;

public class WorkEntry {
    private MediaManager mediaManager;

    public WorkEntry(MediaManager mediaManager){
        this.mediaManager = mediaManager;
    }

    public MediaManager getMediaManager() {
        return mediaManager;
    }

    @Override
    public String toString() {
        return "WorkEntry{" +
                "mediaManager=" + mediaManager +
                '}';
    }
}
