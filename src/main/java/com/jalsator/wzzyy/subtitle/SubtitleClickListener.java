/*
 * Package-private callback interface with two no-argument methods, ClickUp and ClickDown.
 */
package com.jalsator.wzzyy.subtitle;

interface SubtitleClickListener {
    void ClickUp();
    void ClickDown();
}
