package com.velvovan.ttslibrary.base;

import com.velvovan.ttslibrary.BaseUtils;

import java.io.File;

public class DefaultConstants {
    /** Where an engine writes its audio when the caller set no save file. */
    public static String DEFAULT_SAVE_PATH = new File(BaseUtils.getContext().getCacheDir(), "tts.mp3").getPath();
}
