/*
 * Describes one long file entry with account, app name, add time, download, file path, id, remark
 * and status as strings. It also holds three ints, pro, positon and state, which callers change
 * through their setters.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class LongFileListBean implements Serializable {
    private String account;
    private String addtime;
    private String appname;
    private String down;
    private String filepath;
    private String id;
    private String remark;
    /**
     * pro starts at 0 and has no bounds check, so setPro stores whatever int a caller passes,
     * including values below 0.
     */
    private int pro=0;
    /**
     * positon keeps this spelling in both getPositon and setPositon, so callers must use that
     * spelling.
     */
    private int positon=0;
    /**
     * status is a string, while state is an int starting at 1. They are separate fields, and
     * setting one never changes the other.
     */
    private String status;
    private int state=1;

    public String getAccount() {
        return account;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAppname() {
        return appname;
    }

    public String getDown() {
        return down;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getId() {
        return id;
    }

    public int getPositon() {
        return positon;
    }

    public int getPro() {
        return pro;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setDown(String down) {
        this.down = down;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public void setPro(int pro) {
        this.pro = pro;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
