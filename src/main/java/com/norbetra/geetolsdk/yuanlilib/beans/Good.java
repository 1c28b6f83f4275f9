package com.norbetra.geetolsdk.yuanlilib.beans;

/**
 * The Geetol SDK's goods description; the callers only hold it.
 */
public class Good {
}
