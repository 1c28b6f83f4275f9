/*
 * Shared static constants: a channel key with its default value, a rounded-corner value and a blur
 * value of 20, and a share-thumbnail size of 0.5F.
 */
package com.norbetra.geetolsdk.yuanlilib.contants;

public class Contants {

    public static final String CHANNEL="channel";
    public static final String CHANNEL_DEFAULT="geetol";

    /**
     * 圆角边数据
     */
    public static final int CORNER_PADIUS = 20;
    /**
     * 模糊度
     */
    public static final int BLUR_VALUE = 20;
    /**
     * 分享缩略图大小
     */
    public static final float THUMB_SIZE = 0.5F;
}
