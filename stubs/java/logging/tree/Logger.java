// Stand-in for the logging library logging.tree.Logger: writes to android.util.Log.
package logging.tree;

import android.util.Log;

public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void log(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public void logThrowable(Throwable throwable) {
        Log.w(tag, throwable);
    }
}
