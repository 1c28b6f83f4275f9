/*
 * Event naming a target by a class-name string, with an optional character count.
 */
package com.jalsator.texttospeechyuanli.entry;

public class PageSkipEvent {
    private String className;
    private int dubCharNum;

    /**
     * Leaves dubCharNum at 0, which a receiver cannot tell apart from an explicit count of 0;
     * toString prints className only.
     */
    public PageSkipEvent(String className) {
        this.className = className;
    }

    public PageSkipEvent(String className, int dubCharNum) {
        this.className = className;
        this.dubCharNum = dubCharNum;
    }

    public String getClassName() {
        return className;
    }

    public int getDubCharNum() {
        return dubCharNum;
    }

    @Override
    public String toString() {
        return "PageSkipEvent{" +
                "className='" + className + '\'' +
                '}';
    }
}
