/*
 * Subclasses androidx FileProvider without adding or overriding anything.
 */
package com.norbetra.geetolsdk.yuanlilib.widget;

import androidx.core.content.FileProvider;

public class GeetolProvider extends FileProvider {
}
