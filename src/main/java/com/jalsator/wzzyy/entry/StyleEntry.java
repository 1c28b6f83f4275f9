/*
 * Immutable trio of background colour, text and text colour strings, fixed at construction and
 * read back through getters.
 */
package com.jalsator.wzzyy.entry;

public class StyleEntry {
    private String bgColor;
    private String text;
    private String textColor;

    /**
     * Colour values are stored exactly as given; nothing here checks their format, so parsing them
     * is left to whoever reads the getters.
     */
    public StyleEntry(String bgColor,String text,String textColor){
        this.bgColor = bgColor;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        return "StyleEntry{" +
                "bgColor='" + bgColor + '\'' +
                ", text='" + text + '\'' +
                ", textColor='" + textColor + '\'' +
                '}';
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }
}
