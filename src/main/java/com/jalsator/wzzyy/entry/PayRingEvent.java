/*
 * Message without setters carrying a list of ring users and a ring path, handed in together at
 * construction.
 */
package com.jalsator.wzzyy.entry;

import java.util.ArrayList;

public class PayRingEvent {
    private ArrayList<RingUser> ringUserList;
    private String ringPath;

    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getRingUserList.
     */
    public PayRingEvent(ArrayList<RingUser> ringUsersList,String ringPath){
        this.ringPath = ringPath;
        this.ringUserList = ringUsersList;
    }

    public ArrayList<RingUser> getRingUserList() {
        return ringUserList;
    }

    public String getRingPath() {
        return ringPath;
    }

    @Override
    public String toString() {
        return "PayRingEvent{" +
                "ringUserList=" + ringUserList +
                ", ringPath='" + ringPath + '\'' +
                '}';
    }
}
