/*
 * Token record with a Builder that validates required fields before construction. build() copies
 * every builder field into a new instance and stamps issuedAt with the current time when it is
 * left at 0. The profile's fields are public and mutable after construction.
 */
package me.talnelin.domain.model;

import java.util.Arrays;
import java.util.List;

public final class UserProfile {

  public static final class Builder {
    public String accessToken;
    public String tokenType;
    public long expiresIn = 0;
    public String refreshToken;
    /**
     * Package-private, so outside the package scopes can only be set through setScopes.
     */
    List<String> scopes;
    public long issuedAt = 0;

    public Builder setScopes(String data) {
      // Splits on single spaces, so "read write" becomes [read, write] and "" becomes one empty
      // string. The list has a fixed size, and null data throws.
      scopes = Arrays.asList(data.split(" "));
      return this;
    }

    public UserProfile build() {
      if (accessToken == null) {
        throw new IllegalArgumentException("accessToken == null");
      }
      if (tokenType == null) {
        throw new IllegalArgumentException("tokenType == null");
      }
      // A zero expiry is rejected, but negative values pass.
      if (expiresIn == 0) {
        throw new IllegalArgumentException("expiresIn == 0");
      }
      if (refreshToken == null) {
        throw new IllegalArgumentException("refreshToken == null");
      }
      if (scopes == null) {
        throw new IllegalArgumentException("scopes == null");
      }
      if (issuedAt == 0) {
        // Setting the time at build time means the same builder stamps once and keeps that value
        // on later builds.
        issuedAt = System.currentTimeMillis();
      }
      return new UserProfile(this);
    }
  }

  public String accessToken;
  public String tokenType;
  public long expiresIn;
  public String refreshToken;
  public List<String> scopes;
  public long issuedAt;

  private UserProfile(Builder builder) {
    accessToken = builder.accessToken;
    tokenType = builder.tokenType;
    expiresIn = builder.expiresIn;
    refreshToken = builder.refreshToken;
    // The list reference is shared with the builder, not copied.
    scopes = builder.scopes;
    issuedAt = builder.issuedAt;
  }
}
