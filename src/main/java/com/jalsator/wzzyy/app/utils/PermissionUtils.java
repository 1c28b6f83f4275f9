package com.jalsator.wzzyy.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions.
 */
public class PermissionUtils {
    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Runs granted when every permission is held; otherwise shows the rationale and, on agreement,
     * asks the system for them (the user repeats the action once they are granted).
     */
    public static void requestPermission(Activity activity, String[] permissions, String rationale, Runnable granted) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("同意", (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, 1))
                        .show();
                return;
            }
        }
        granted.run();
    }
}
