/*
 * Mutable wrapper around one phone number string, the element type of the list carried by
 * PayRingEvent; setPhoneNum can replace the value after construction.
 */
package com.jalsator.wzzyy.entry;

public class RingUser {
    private String phoneNum;

    public String getPhoneNum() {
        return phoneNum;
    }

    public RingUser(String phoneNum){
        this.phoneNum = phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public String toString() {
        return "RingUser{" +
                "phoneNum='" + phoneNum + '\'' +
                '}';
    }
}
