/*
 * Empty type with no fields, so an instance carries no data.
 */
package com.jalsator.texttospeechyuanli.entry;

public class FeedbackResp {
}
