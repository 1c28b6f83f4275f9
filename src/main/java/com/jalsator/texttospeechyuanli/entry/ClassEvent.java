/*
 * Immutable event carrying one string, fixed at construction and read through getAdType.
 */
package com.jalsator.texttospeechyuanli.entry;

public class ClassEvent {

    private String adType;

    public ClassEvent(String adType) {
        this.adType = adType;
    }

    public String getAdType() {
        return adType;
    }
}
