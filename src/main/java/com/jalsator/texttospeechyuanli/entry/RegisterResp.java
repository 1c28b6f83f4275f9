/*
 * Declares a type with no fields and no methods.
 */
package com.jalsator.texttospeechyuanli.entry;

public class RegisterResp {
}
