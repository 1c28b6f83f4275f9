/*
 * Subtitle item holding a time span (start, end), its text, a node number and left and right word
 * bounds; instances sort by start through compareTo. The constructors fill progressively more
 * fields, leaving node at 0 and both bounds at 0f when omitted, and only node can change
 * afterwards, through setNode.
 */
package com.jalsator.wzzyy.entry;

import androidx.annotation.NonNull;

public class SubtitleModel implements Comparable {
    private int node;//节点
    private int start;
    private int end;
    private String context;
    private float left;//当前词的左边界
    private float right;//当前词的右边界

    public SubtitleModel(){}

    public SubtitleModel(int start,int end,String context){
        this.start = start;
        this.end = end;
        this.context = context;
    }

    public SubtitleModel(int node,int start,int end,String context){
        this.node = node;
        this.start = start;
        this.end = end;
        this.context = context;
    }

    public SubtitleModel(int node, int start, int end, String context, float left, float right) {
        this.node = node;
        this.start = start;
        this.end = end;
        this.context = context;
        this.left = left;
        this.right = right;
    }

    public float getRight() {
        return right;
    }

    public float getLeft() {
        return left;
    }

    public int getNode() {
        return node;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getContext() {
        return context;
    }

    /**
     * The only mutator, so items can be renumbered after sorting without touching their spans or
     * text.
     */
    public void setNode(int node){
        this.node = node;
    }

    @Override
    public String toString() {
        return "SubtitleModel{" +
                "node=" + node +
                ", start=" + start +
                ", end=" + end +
                ", context='" + context + '\'' +
                '}';
    }

    /**
     * Orders by start only. The same object, or any other model with an equal start, gives 0.
     * Passing anything but a SubtitleModel throws ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        // Example: a model starting at 300 against one starting at 1200 returns a negative value,
        // so Collections.sort places the 300 item first; Integer.compare avoids the overflow that
        // subtracting starts could give.
        return this == o ? 0 : Integer.compare(this.getStart(), ((SubtitleModel)o).getStart());
    }
}
