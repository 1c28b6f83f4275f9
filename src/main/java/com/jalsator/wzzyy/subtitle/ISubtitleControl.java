/*
 * Declares the controls for a subtitle display: seeking to a time, setting English and Chinese
 * lines, loading SubtitleModel data, choosing a language and playback-state flags.
 */
package com.jalsator.wzzyy.subtitle;

import com.jalsator.wzzyy.entry.SubtitleModel;

import java.util.ArrayList;

public interface ISubtitleControl {
    public void seekTo(int time);
    public void setItemSubtitleEnglish(String en);
    public void setItemSubtitleChina(String china);
    public void setData(ArrayList<SubtitleModel> Data);
    public void setLanguage(int language);
    public void setPlayOnBackground(boolean flag);
    public void setPause(boolean flag);
    public void setStop(boolean flag);
    public void setStart(boolean flag);
}
