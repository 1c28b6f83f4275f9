/*
 * Holds one TTS category's id and name plus a boolean isBox flag. The flag stays false until
 * setBox or a mapped isBox key sets it, and there is no other logic.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class TtsTypeBean implements Serializable {


    private String id;
    private String name;
    private boolean isBox;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
