// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler 2.1.x) me.jessyan.rxerrorhandler.core.RxErrorHandler.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

/** Where ErrorHandleSubscriber sends the errors of a stream; it logs them. */
public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable t) {
        Log.w(TAG, "stream failed", t);
    }
}
