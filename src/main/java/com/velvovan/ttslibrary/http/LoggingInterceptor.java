package com.velvovan.ttslibrary.http;

import logging.tree.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** An OkHttp interceptor which logs request and response information. */
public class LoggingInterceptor implements Interceptor {
  /**
   * Charset constant kept for decoding bodies; string() below picks the charset itself.
   */
  private static final Charset UTF8 = StandardCharsets.UTF_8;

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    System.nanoTime();
    Logger.log("Sending request %s on %s%n%s%n",
        request.url(), chain.connection(), request.headers());

    // URL and headers are logged before the call proceeds; status and body only after it returns.
    Response response = chain.proceed(request);

    Logger.log("Response url: %s", response.request().url());
    Logger.log("Response code: %s", response.code());

    ResponseBody body = response.body();
    if (body != null) {

      // Reads the whole body into memory; the original body cannot be read again after this.
      String s = body.string();
      Logger.log("Response body: %s", s);
      // The body can only be read once, so it is rebuilt from the logged string
      ResponseBody body1 = ResponseBody.create(body.contentType(), s);
      return response.newBuilder().body(body1).build();
    }

    return response;
  }
}
