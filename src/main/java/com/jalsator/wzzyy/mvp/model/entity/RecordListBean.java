/*
 * Read-only record of one purchase. remark, time and amount are all kept as strings, so any
 * numeric or date handling of amount and addtime falls to the caller.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

/**
 * One line of the account's purchase history.
 */
public class RecordListBean implements Serializable {
    private String remark;
    private String addtime;
    private String amount;

    public String getRemark() {
        return remark;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAmount() {
        return amount;
    }
}
