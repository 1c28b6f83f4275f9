/*
 * Reads one voice description from a JSON string into four fields that the getters then return, so
 * parse must run before the getters give anything but null.
 */
package com.velvovan.ttslibrary.parse;

import logging.tree.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseJson implements IParseAnchor {

	private final static String TAG="ParseJson";
	private String voiceCode;
	private String type;
	private String voice;
	private String voiceName;
	@Override
	public String getCode() {
		return voiceCode;
	}

	@Override
	public String getType() {
		return type;
	}
	@Override
	public String getVoice() {
		return voice;
	}

	@Override
	public String getVoiceName() {
		return voiceName;
	}

	@Override
	public void parse(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			type = jsonObject.getString("plat");
			voice = jsonObject.getString("uname");
			voiceName = jsonObject.getString("nickname");
			voiceCode = jsonObject.getString("code");
		} catch (JSONException e) {
			Logger.tag(TAG).logThrowable(e);
		}
	}

}
