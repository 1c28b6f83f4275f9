// Stand-in for ffmpeg4android's command-line splitter.
package com.netcompss.ffmpeg4android;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeneralUtils {
    /** Splits a command line on blanks; a part in double quotes stays one argument. */
    public static String[] utilConvertToComplex(String cmd) {
        List<String> args = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(cmd);
        while (m.find()) {
            args.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        return args.toArray(new String[0]);
    }
}
