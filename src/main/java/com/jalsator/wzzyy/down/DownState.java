/*
 * Lifecycle states stored on DownInfo and checked by the download classes.
 */
package com.jalsator.wzzyy.down;

public enum DownState {
    START,
    DOWN,
    PAUSE,
    STOP,
    ERROR,
    FINISH
}
