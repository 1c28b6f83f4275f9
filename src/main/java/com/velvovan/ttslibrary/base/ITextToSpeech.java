package com.velvovan.ttslibrary.base;

import com.velvovan.ttslibrary.parse.IParseAnchor;

/**
 * A speech engine: takes the voice, speed, volume and output file, then synthesises text to that
 * file.
 */
public interface ITextToSpeech {
    void OnCreate();

    String getSaveFile();

    void release();

    void setAnchor(IParseAnchor iParseAnchor);

    void setPitch(int pitch);

    void setSaveFile(String path);

    void setSpeed(float speed);

    void setVolume(int volume);

    void synthesize(String text, boolean isAudition, ITextToListener iTextToListener);
}
