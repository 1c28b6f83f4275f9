/*
 * Native MP3 helpers from the "convert" library, which the static block loads when the class is
 * first used; each method runs native code.
 */
package com.jalsator.texttospeechyuanli.util;

public class LameUtil {
    static {
        System.loadLibrary("convert");
    }
    public static native void convertmp3(String wavUrl, String mp3URl);
    public static native String getLameVersion();
    public static native void init(int inSampleRate, int outChannel, int outSampleRate);
    public static native byte[] encode(short[] bufferleft, int buffersize);
    public native static void destroy();
}
