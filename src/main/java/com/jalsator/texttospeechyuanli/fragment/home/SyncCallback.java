/*
 * Reports whether an operation succeeded through a single boolean callback.
 */
package com.jalsator.texttospeechyuanli.fragment.home;

public interface SyncCallback {
   void result(boolean isSuccess);
}
