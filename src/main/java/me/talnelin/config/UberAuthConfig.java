/*
 * Static, mutable addresses read by the HTTP repositories; Start overwrites them before the app
 * runs.
 */
package me.talnelin.config;

/**
 * The sign-in and server addresses; the start and the tests point them at the stand-in server.
 */
public final class UberAuthConfig {
  public static String clientId = "YOUR_UBER_CLIENT_ID";
  public static String redirectUri = "https://app.example.com/callback";
  /**
   * Built once from clientId and redirectUri when the class loads, so later changes to those two
   * don't reach authUrl.
   */
  public static String authUrl = "https://auth.example.com/oauth/v2/authorize?response_type=code&client_id="
      + clientId + "&redirect_uri=" + redirectUri;
  public static String tokenUrl = "https://auth.example.com/oauth/v2/token";
  public static String serverUrl = "https://api.example.com";
}
