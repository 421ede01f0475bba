package me.talnelin.domain.repository;

/**
 * Repository result, wrapper for result type parameter
 */
public final class Result<R> {

  /**
   * Holds one value, which may be null; nothing checks it.
   */
  public final R value;

  public Result(R value) {
    this.value = value;
  }
}
