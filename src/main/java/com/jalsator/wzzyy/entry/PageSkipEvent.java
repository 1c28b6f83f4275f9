/*
 * Immutable message pairing a class name with an optional count; nothing in the class can change
 * either value after construction.
 */
package com.jalsator.wzzyy.entry;

/**
 * 依据className跳转到相应的页面
 */
public class PageSkipEvent {
    private String className;
    private int dubCharNum;

    /**
     * Leaves dubCharNum at its default 0, which getDubCharNum cannot tell apart from a count of 0
     * passed to the other constructor.
     */
    public PageSkipEvent(String className) {
        this.className = className;
    }

    public PageSkipEvent(String className,int dubCharNum){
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
