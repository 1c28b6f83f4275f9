/*
 * Pairs a text name with a type string, both fixed by the constructor and read back through
 * getters. toString prints both for logging.
 */
package com.jalsator.texttospeechyuanli.entry;

public class TextTypeEntry {

    private String textName;

    public String getTextName() {
        return textName;
    }

    public String getType() {
        return type;
    }

    private String type;

    public TextTypeEntry(String textName, String type) {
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
}
