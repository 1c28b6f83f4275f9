/*
 * Marks ITextToSpeech implementations backed by Tencent, adding no methods.
 */
package com.velvovan.ttslibrary.tx;

import com.velvovan.ttslibrary.base.ITextToSpeech;

public interface ITencentTextToSpeech extends ITextToSpeech {

}
