/*
 * Holds a background color, a text and a text color as strings, set by the one constructor in that
 * order. textColor is declared below its getter but is set and read like the other two.
 */
package com.jalsator.texttospeechyuanli.entry;

public class StyleEntry {
    private String bgColor;
    private String text;

    public String getBgColor() {
        return bgColor;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    private String textColor;

    public StyleEntry(String bgColor, String text, String textColor) {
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
}
