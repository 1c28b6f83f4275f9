package com.jalsator.wzzyy;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Starts the backend stand-in (stubs/backend) once and points the JVM's HTTP proxy at it.
 */
public final class Backend {
    private static Process process;

    public static synchronized void start() throws Exception {
        if (process != null) {
            return;
        }
        process = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String port = out.readLine().replace("PORT ", "").trim();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
    }
}
