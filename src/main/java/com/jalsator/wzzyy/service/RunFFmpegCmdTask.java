/*
 * Runs one FFmpeg command off the main thread through LoadJNI and reports the outcome to an
 * OnCmdFinishedListener. The command arrives either as a single string, converted by
 * GeneralUtils.utilConvertToComplex, or as a ready argument array, and the app's files directory
 * serves as the working folder. doInBackground holds a partial wake lock for the run and records
 * any thrown error in a flag. onPostExecute then reads that flag on the main thread to call
 * onFailed or onSuccessfully, so setOnListener must be called before execute.
 */
package com.jalsator.wzzyy.service;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import com.netcompss.ffmpeg4android.CommandValidationException;
import com.netcompss.ffmpeg4android.GeneralUtils;
import com.netcompss.loader.LoadJNI;
import com.jalsator.wzzyy.listener.OnCmdFinishedListener;
import com.jalsator.wzzyy.tool.log.MyLog;

/**
 * Runs the FFmpeg commands
 *
 */
public class RunFFmpegCmdTask extends AsyncTask<String, Integer, Integer> {
	
	private String workFolder = null;
	String[] cmdArr;
	String cmd;
	private LoadJNI vk;
	/**
	 * Written on the background thread and read in onPostExecute; AsyncTask makes fields set in
	 * doInBackground visible to onPostExecute.
	 */
	private boolean commandValidationFailedFlag;
	Activity activity;
	public final String TAG = RunFFmpegCmdTask.class.getSimpleName();
	OnCmdFinishedListener onCmdFinishedListener;
	
	public RunFFmpegCmdTask(Activity act, String complexCommand){
		workFolder =  act.getApplicationContext().getFilesDir() + "/";
		activity = act;
		cmd = complexCommand;
	}
	
	public RunFFmpegCmdTask(Activity act, String[] command){
		workFolder =  act.getApplicationContext().getFilesDir() + "/";
		cmdArr = command;
		activity = act;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	@Override
	protected Integer doInBackground(String... paths) {
		PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VK_LOCK");
		wakeLock.acquire();
		vk = new LoadJNI();
		try {
			// A non-empty string command takes precedence; otherwise the array passed to the other
			// constructor is run.
			if(cmd != null && cmd.length() != 0){
				MyLog.i(TAG, "doInBackground: cmd String ");
				vk.run(GeneralUtils.utilConvertToComplex(cmd), workFolder, activity.getApplicationContext());
			}else {
				vk.run(cmdArr, workFolder ,activity.getApplicationContext());
			}


		} catch (CommandValidationException e) {
			Log.e(TAG, "vk run exeption.", e);
			commandValidationFailedFlag = true;
		} catch (Throwable e) {
			commandValidationFailedFlag = true;
			Log.e(TAG, "vk run exeption.", e);
		}
        finally {
	    	// The release sits in finally so the CPU wake lock does not outlive the run, even
	    	// after an exception.
	    	if (wakeLock.isHeld()){
	    		wakeLock.release();
	    	}else{
	    		Log.i(TAG, "Wake lock is already released, doing nothing");
	    	}
		}
		Log.i(TAG, "doInBackground finished");
		// The result is always 0, because success is carried by commandValidationFailedFlag
		// instead.
		return 0;
	}
	
    /**
     * After cancel, AsyncTask calls this instead of onPostExecute, so the listener is not
     * notified.
     */
    @Override
    protected void onCancelled() {
		Log.i(TAG, "onCancelled");
    	super.onCancelled();
    }
    
	@Override
	protected void onPostExecute(Integer result) {
		Log.i(TAG, "onPostExecute");
		super.onPostExecute(result);
		// onCmdFinishedListener is used without a null check, so it must be set before the task
		// finishes.
		if (commandValidationFailedFlag) {
			onCmdFinishedListener.onFailed();
		}
		else{
			onCmdFinishedListener.onSuccessfully();
		}
	}


	public void setOnListener(OnCmdFinishedListener onListener){
		this.onCmdFinishedListener = onListener;
	}

}
