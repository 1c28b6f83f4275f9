/*
 * Holds contents, a dubbing id and a title as strings, each null until its setter runs.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class PayOutBean implements Serializable {
    private String Contents;
    /**
     * Dubbing_Id keeps its underscore and capitals in both getDubbing_Id and setDubbing_Id.
     */
    private String Dubbing_Id;
    private String title;

    public String getContents() {
        return Contents;
    }

    public String getDubbing_Id() {
        return Dubbing_Id;
    }

    public String getTitle() {
        return title;
    }

    public void setContents(String value) {
        this.Contents = value;
    }

    public void setDubbing_Id(String value) {
        this.Dubbing_Id = value;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
