/*
 * Exposes voice fields that parse reads out of a JSON string.
 */
package com.velvovan.ttslibrary.parse;

public interface IParseAnchor {
	String getCode();
	String getType();
	String getVoice();
	String getVoiceName();
	void parse(String json);
}
