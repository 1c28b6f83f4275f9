package com.jalsator.wzzyy.tts;

/**
 * Constants for the cloud TTS capability key, server address and account keys.
 */
public interface AccountInfo {

	String CAP_KEY_TTS_CLOUD = "tts.cloud.wangjing";
	

	String CLOUD_URL = "api.hcicloud.com:8888";
    // your APPKEY for your app
    String APP_KEY = "YOUR_APP_KEY";
    // your DEVELOPER_KEY for your app
    String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
}
