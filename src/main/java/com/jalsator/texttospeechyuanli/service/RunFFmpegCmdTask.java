/*
 * Runs one ffmpeg command through LoadJNI on an AsyncTask worker thread, then reports the outcome
 * on the main thread. The caller builds the task from an Activity and a command string or token
 * array, registers an OnCmdFinishedListener with setOnListener, and then executes it.
 * onPostExecute calls the listener without a null check, so it must be set first. The outcome
 * travels from doInBackground to onPostExecute only through commandValidationFailedFlag.
 */
package com.jalsator.texttospeechyuanli.service;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import com.netcompss.ffmpeg4android.CommandValidationException;
import com.netcompss.ffmpeg4android.GeneralUtils;
import com.netcompss.loader.LoadJNI;
import com.jalsator.texttospeechyuanli.listener.OnCmdFinishedListener;

public class RunFFmpegCmdTask extends AsyncTask<String, Integer, Integer> {
    public final String TAG = RunFFmpegCmdTask.class.getSimpleName();
    String cmd;
    String[] cmdArr;
    /**
     * The app's private files directory with a trailing slash, used as ffmpeg's working folder.
     */
    private String workFolder = null;
    Activity activity = null;
    /**
     * Set to true by any exception from the run, not only a validation error.
     */
    private boolean commandValidationFailedFlag = false;
    OnCmdFinishedListener onCmdFinishedListener;

    public RunFFmpegCmdTask(Activity act, String cmd) {
        // A string command is split into tokens once, here, and the string is kept alongside them.
        workFolder = act.getApplicationContext().getFilesDir() + "/";
        activity = act;
        this.cmd = cmd;
        this.cmdArr = GeneralUtils.utilConvertToComplex(cmd);
    }

    /**
     * The array is used as given, and cmd stays null.
     */
    public RunFFmpegCmdTask(Activity act, String[] cmdArr) {
        workFolder = act.getApplicationContext().getFilesDir() + "/";
        this.cmdArr = cmdArr;
        activity = act;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(String... paths) {
        /**
         * 获取锁，防止CPU休眠导致FFmpeg执行不完整
         */
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen may turn off, so a long
        // encode is not stopped partway.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VK_LOCK");
        wl.acquire();
        LoadJNI vk = new LoadJNI();        //使用ffmpeg执行命令
        try {
            // Blocks until ffmpeg finishes or throws.
            vk.run(cmdArr, workFolder, activity.getApplicationContext());
        } catch (CommandValidationException e) {
            Log.e(TAG, "vk run exeption.", e);
            commandValidationFailedFlag = true;
        } catch (Throwable e) {
            // Any other error is treated like a validation failure, so the listener gets onFailed
            // either way.
            Log.e(TAG, "vk run exeption.", e);
            commandValidationFailedFlag = true;
        } finally {
            // The lock is released only if it is still held, so release cannot fail on an already
            // released lock.
            if (wl.isHeld()) {      //锁处于持有状态时，释放锁
                wl.release();
            } else {
                Log.i(TAG, "Wake lock is already released, doing nothing");
            }
        }
        Log.i(TAG, "doInBackground finished");
        // The result is always 0, so success or failure is read from the flag instead.
        return 0;
    }

    @Override
    protected void onCancelled() {
        Log.i(TAG, "onCancelled");
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Integer result) {
        Log.i(TAG, "onPostExecute");
        super.onPostExecute(result);

        // Chooses between the two callbacks. For example, a throw from vk.run sets the flag, which
        // leads to onFailed.
        if (commandValidationFailedFlag) {
            onCmdFinishedListener.onFailed();
        } else {
            onCmdFinishedListener.onSuccessfully();
        }
    }

    /**
     * Must be called before execute, because onPostExecute uses the listener without checking it.
     */
    public void setOnListener(OnCmdFinishedListener onCmdFinishedListener) {
        this.onCmdFinishedListener = onCmdFinishedListener;
    }
}
