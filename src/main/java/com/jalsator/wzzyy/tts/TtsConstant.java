/*
 * Integer codes that the TTS helper puts in the what field of its Handler messages, so the UI
 * handler can tell the events apart.
 */
package com.jalsator.wzzyy.tts;

public interface TtsConstant {

    int UI_CHANGE_PLAY_START = 200;
    int UI_CHANGE_BUFFER_PROGRESS = 201;
    int UI_CHANGE_PLAY_SUC = 202;
    int UI_CHANGE_PALY_FAILD = 203;
    int UI_CHANGE_SPEAK_PROGRESS = 301;
    int UI_CHANGE_COMP_SUC = 300;
    int UI_CHANGE_COMP_FAILD = 400;

    int UI_CHANGE_HCI_COMP_SUC = 303;
    int UI_CHANGE_BAIDU_COMP_SUC = 302;

}
