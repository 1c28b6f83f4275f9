// Stand-in for the logging library logging.tree.Logger: writes to android.util.Log.
package logging.tree;

import android.util.Log;

public class Logger {

    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static void log(String format, Object... args) {
        Log.d("Logger", String.format(format, args));
    }

    public static class Tree {
        private final String tag;

        private Tree(String tag) {
            this.tag = tag;
        }

        public void log(String format, Object... args) {
            Log.d(tag, String.format(format, args));
        }

        public void logThrowable(Throwable throwable) {
            Log.w(tag, throwable);
        }
    }
}
