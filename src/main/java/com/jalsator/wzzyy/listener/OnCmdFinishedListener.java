/*
 * Callback contract that signals whether a background command succeeded or failed.
 */
package com.jalsator.wzzyy.listener;

public interface OnCmdFinishedListener {
	public void onSuccessfully();
	public void onFailed();
}
