/*
 * Holds one item of a community list, which Gson reads through the Bell_ keys and ClassName, plus
 * a playStatus kept on the item. Every field has a getter and a setter, so callers can update
 * items in place.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

/**
 * Bell_Demo_ID
 * Bell_File_Name
 * Bell_Name
 * Bell_Click
 * ClassName
 */
public class CailingCommunityResp {

    /**
     * Not annotated, so Gson matches it only by the key "playStatus"; without that key it starts
     * at 0 and changes through setPlayStatus.
     */
    private int playStatus;

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    @SerializedName("Bell_Demo_ID")
    private int Bell_Demo_ID;
    @SerializedName("Bell_File_Name")
    private String Bell_File_Name;
    @SerializedName("Bell_Name")
    private String Bell_Name;
    /**
     * The click count arrives as a String, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("Bell_Click")
    private String Bell_Click;
    @SerializedName("ClassName")
    private String ClassName;

    public int getBell_Demo_ID() {
        return Bell_Demo_ID;
    }

    public void setBell_Demo_ID(int bell_Demo_ID) {
        Bell_Demo_ID = bell_Demo_ID;
    }

    public String getBell_File_Name() {
        return Bell_File_Name;
    }

    public void setBell_File_Name(String bell_File_Name) {
        Bell_File_Name = bell_File_Name;
    }

    public String getBell_Name() {
        return Bell_Name;
    }

    public void setBell_Name(String bell_Name) {
        Bell_Name = bell_Name;
    }

    public String getBell_Click() {
        return Bell_Click;
    }

    public void setBell_Click(String bell_Click) {
        Bell_Click = bell_Click;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
