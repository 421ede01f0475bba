/*
 * Runs a commit on the session preferences off the main thread and reports the result through the
 * callback, on that new thread.
 */
package me.talnelin.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import me.talnelin.domain.repository.Task;

/**
 * Writes the session's preferences to disk on a new thread.
 */
public final class SessionSaveTask implements Task {
  private final SharedPreferences prefs;

  public SessionSaveTask(Context context) {
    prefs = context.getSharedPreferences(PrefsSessionStore.PREFS, Context.MODE_PRIVATE);
  }

  @Override public void run(CompletionCallback callback) {
    new Thread(() -> {
      // commit blocks until the write is done and returns false on failure, which becomes an
      // IOException for onError.
      if (prefs.edit().commit()) {
        callback.onComplete();
      } else {
        callback.onError(new IOException("Session could not be saved"));
      }
    }).start();
  }
}
