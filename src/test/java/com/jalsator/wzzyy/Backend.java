package com.jalsator.wzzyy;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

/**
 * Starts the backend stand-in (stubs/backend) once, with data.json plus the test accounts, and points the JVM's
 * HTTP and HTTPS proxies at it; the JVM trusts the stand-in's certificate (stubs/backend/tls.pem).
 */
public final class Backend {
    /** A logged-in account with a balance. */
    public static final String RICH = "13800000001";
    /** A logged-in account with no balance. */
    public static final String POOR = "13800000002";
    /** A logged-in account with a balance, for tests that spend it. */
    public static final String SPENDER = "13800000003";
    /** A logged-in account with a balance and no free use, for the short text export it pays for. */
    public static final String BUYER = "13800000004";
    /** A logged-in account with a balance, for the long text it pays for. */
    public static final String NARRATOR = "13800000005";
    public static final String PASSWORD = "123456";
    private static Process process;

    public static synchronized void start() throws Exception {
        if (process != null) {
            return;
        }
        Gson gson = new Gson();
        JsonObject data = gson.fromJson(new String(Files.readAllBytes(new File("stubs/backend/data.json").toPath()),
                StandardCharsets.UTF_8), JsonObject.class);
        JsonArray accounts = new JsonArray();
        accounts.add(gson.toJsonTree(new Account(RICH, 100)));
        accounts.add(gson.toJsonTree(new Account(POOR, 0)));
        accounts.add(gson.toJsonTree(new Account(SPENDER, 100)));
        accounts.add(gson.toJsonTree(new Account(BUYER, 100)));
        accounts.add(gson.toJsonTree(new Account(NARRATOR, 100)));
        data.add("accounts", accounts);
        File file = File.createTempFile("backend", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), gson.toJson(data).getBytes(StandardCharsets.UTF_8));
        process = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0", "--data", file.getPath())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String port = out.readLine().replace("PORT ", "").trim();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        try (InputStream pem = new FileInputStream("stubs/backend/tls.pem")) {
            trust.setCertificateEntry("backend", CertificateFactory.getInstance("X.509").generateCertificate(pem));
        }
        File store = File.createTempFile("trust", ".p12");
        store.deleteOnExit();
        try (OutputStream stream = new FileOutputStream(store)) {
            trust.store(stream, PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
    }

    static final class Account {
        final String phone;
        final String password = PASSWORD;
        final double amount;

        Account(String phone, double amount) {
            this.phone = phone;
            this.amount = amount;
        }
    }
}
