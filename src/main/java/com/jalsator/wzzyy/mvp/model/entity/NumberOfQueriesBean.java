package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

/**
 * The account's remaining free uses.
 */
public class NumberOfQueriesBean implements Serializable {
    private int num;

    public int getNum() {
        return num;
    }
}
