package com.jalsator.wzzyy.entry;

/**
 * The answer of ApiService.changeTtsId; nothing reads its fields.
 */
public class TtsId {
}
