package com.norbetra.geetolsdk.yuanlilib.beans;

/**
 * The Geetol SDK's Alipay ("zfb") order, held by PayBean.
 */
public class ApliyBean {
}
