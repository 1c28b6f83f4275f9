/*
 * Event payload carrying either a text message or an activity result code with its Intent. Its
 * simple name matches the Event in the constant package, so imports must choose one.
 */
package com.jalsator.wzzyy.entry;

import android.content.Intent;

public class Event {
    private String msg;
    private int resultCode;
    private Intent data;

    public Event() {
    }

    public Event(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public Event(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
