package com.norbetra.geetolsdk.yuanlilib.beans;

/**
 * The Geetol SDK's WeChat ("wx") order, held by PayBean.
 */
public class OdResultBean {
}
