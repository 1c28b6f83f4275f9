/*
 * Wraps a list of order entries so the whole set travels as one Serializable object. Each entry
 * holds order id and number, user id, name, contents, creation and due times, dubbing state, image
 * address and upload address, all as strings. Its getters and setters read and write those fields
 * directly.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyOrderBean implements Serializable {

    /**
     * list is null until setList runs, so callers iterating getList() must handle null as well as
     * an empty list. The list is stored as passed, so changes made through either reference are
     * seen by both.
     */
    private List<MyOrderList> list;

    public List<MyOrderList> getList() {
        return list;
    }

    public void setList(List<MyOrderList> list) {
        this.list = list;
    }

    /**
     * MyOrderList also implements Serializable, which the outer object needs for its entries to
     * serialize with it; every field is a String, which is itself serializable.
     */
    public static class MyOrderList implements Serializable {
        private String contents;
        /**
         * credatetime and duedatetime are plain strings. Sorting by them orders text, which
         * matches time order only if every value uses the same fixed-width format.
         */
        private String credatetime;
        /**
         * dubbing_state is a string, so state checks compare text; for example, "1" and "01" count
         * as different values.
         */
        private String dubbing_state;
        private String duedatetime;
        private String img_url;
        private String name;
        private String orderid;
        /**
         * orderid and orderno are separate fields, and nothing here keeps them in step.
         */
        private String orderno;
        private String uploadurl;
        private String userid;

        public String getContents() {
            return contents;
        }

        public String getCredatetime() {
            return credatetime;
        }

        public String getDubbing_state() {
            return dubbing_state;
        }

        public String getDuedatetime() {
            return duedatetime;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getUploadurl() {
            return uploadurl;
        }

        public String getUserid() {
            return userid;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setCredatetime(String credatetime) {
            this.credatetime = credatetime;
        }

        public void setDubbing_state(String dubbing_state) {
            this.dubbing_state = dubbing_state;
        }

        public void setDuedatetime(String duedatetime) {
            this.duedatetime = duedatetime;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setUploadurl(String uploadurl) {
            this.uploadurl = uploadurl;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
