package com.norbetra.geetolsdk.yuanlilib.beans;

/**
 * The Geetol SDK's update information, handed to CheckVersionListener.onSuccess.
 */
public class GetNewBean {
}
