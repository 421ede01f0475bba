package me.talnelin.domain.repository;

/**
 * Interface for a task to be run asynchronously.
 */
public interface Task {
  /**
   * run returns nothing; the outcome comes only through the callback.
   */
  void run(CompletionCallback callback);

  interface CompletionCallback {
    void onComplete();

    void onError(Throwable throwable);
  }
}
