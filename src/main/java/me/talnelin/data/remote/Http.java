/*
 * Gives the remote repositories two helpers: post sends a form and returns the body, and
 * inBackground runs such a blocking call on its own thread and hands the outcome to callbacks.
 * Those callbacks run on that worker thread, not on the main thread.
 */
package me.talnelin.data.remote;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import me.talnelin.domain.repository.Result;

/**
 * The repositories' shared HTTP work: a form POST, run on a new thread.
 */
final class Http {

  /**
   * POSTs the key/value pairs as a URL-encoded UTF-8 form and returns the answer's body; a non-2xx
   * answer throws with its status and body.
   */
  static String post(String url, Object... keyValues) throws IOException {
    StringBuilder form = new StringBuilder();
    // keyValues alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException;
    // values pass through String.valueOf, so ("lat", 1.5, "n", null) becomes lat=1.5&n=null.
    for (int i = 0; i < keyValues.length; i += 2) {
      if (i > 0) form.append('&');
      form.append(URLEncoder.encode(String.valueOf(keyValues[i]), StandardCharsets.UTF_8)).append('=')
          .append(URLEncoder.encode(String.valueOf(keyValues[i + 1]), StandardCharsets.UTF_8));
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
      }
      int status = connection.getResponseCode();
      // A 2xx answer is read from the input stream and any other from the error stream, which may
      // be null and then reads as an empty body.
      InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
      String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
      if (status / 100 != 2) throw new IOException("HTTP " + status + ": " + body);
      return body;
    } finally {
      // Runs on success and on every exception, so the connection is released either way.
      connection.disconnect();
    }
  }

  /**
   * Runs work on a new thread and, from there, hands on its result or its failure; an exception
   * thrown by onSuccess is not turned into onError.
   */
  static <R> void inBackground(Callable<R> work, Consumer<Result<R>> onSuccess, Consumer<Exception> onError) {
    new Thread(() -> {
      R result;
      try {
        result = work.call();
      } catch (Exception e) {
        onError.accept(e);
        return;
      }
      onSuccess.accept(new Result<>(result));
    }).start();
  }
}
