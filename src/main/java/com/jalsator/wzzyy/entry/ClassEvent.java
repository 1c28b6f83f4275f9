/*
 * Event that carries a single ad type string, set once at construction.
 */
package com.jalsator.wzzyy.entry;

public class ClassEvent {

    private String adType;

    public ClassEvent(String adType) {
        this.adType = adType;
    }

    public String getAdType() {
        return adType;
    }
}
