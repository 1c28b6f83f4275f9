/*
 * Immutable pairing of a text name with a type string, both fixed at construction and exposed
 * through getters and toString.
 */
package com.jalsator.wzzyy.entry;

public class TextTypeEntry {
    private String textName;
    private String type;

    public TextTypeEntry(String textName,String type){
        this.textName = textName;
        this.type = type;
    }

    @Override
    public String toString() {
        return "TextTypeEntry{" +
                "textName='" + textName + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public String getTextName() {
        return textName;
    }

    public String getType() {
        return type;
    }
}
