/*
 * Gson model for one item of a list response, with each annotated field filled from the JSON key
 * of the same name. All fields have getters and setters, so the object can also be built or edited
 * in code.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

public class CailingCommunityResp {

    @SerializedName("Bell_Demo_ID")
    private int Bell_Demo_ID;
    @SerializedName("Bell_File_Name")
    private String Bell_File_Name;
    @SerializedName("Bell_Name")
    private String Bell_Name;
    /**
     * Held as a String rather than a number, so the click value is kept as text.
     */
    @SerializedName("Bell_Click")
    private String Bell_Click;
    @SerializedName("ClassName")
    private String ClassName;

    /**
     * Local field with no annotation; it defaults to 0 and is changed through setPlayStatus.
     */
    private int playStatus;

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getBell_Demo_ID() {
        return Bell_Demo_ID;
    }

    public void setBell_Demo_ID(int Bell_Demo_ID) {
        this.Bell_Demo_ID = Bell_Demo_ID;
    }

    public String getBell_File_Name() {
        return Bell_File_Name;
    }

    public void setBell_File_Name(String Bell_File_Name) {
        this.Bell_File_Name = Bell_File_Name;
    }

    public String getBell_Name() {
        return Bell_Name;
    }

    public void setBell_Name(String Bell_Name) {
        this.Bell_Name = Bell_Name;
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

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }
}
