/*
 * Talks to the token endpoint and the server over Http.post: getProfile exchanges an authorization
 * code for tokens and wraps them in a UserProfile, and updateProfile posts a ride request and
 * hands back the raw body. Both run on a new thread, so their callbacks come from that thread.
 */
package me.talnelin.data.remote;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import me.talnelin.config.UberAuthConfig;
import me.talnelin.domain.model.Coordinates;
import me.talnelin.domain.model.UserProfile;
import me.talnelin.domain.repository.ProfileRepository;

/**
 * The remote repository: the OAuth token exchange and ride requests to the app's server.
 */
public final class HttpProfileRepository implements ProfileRepository {

  /** The token endpoint's JSON answer. */
  private static final class TokenAnswer {
    /**
     * Filled by Gson with lower-case-underscore naming, so accessToken reads access_token and
     * expiresIn reads expires_in; absent keys stay null or 0.
     */
    String accessToken;
    String tokenType;
    long expiresIn;
    String refreshToken;
    String scope;
  }

  @Override public void updateProfile(String userId, Coordinates position, ProfileCallback<String> callback) {
    // The userId argument is sent under the form key token.
    Http.inBackground(() -> Http.post(UberAuthConfig.serverUrl + "/ride",
        "token", userId, "lat", position.latitude, "lng", position.longitude),
        callback::onSuccess, callback::onError);
  }

  @Override public void getProfile(String code, ProfileCallback<UserProfile> profileCallback) {
    Http.inBackground(() -> {
      String body = Http.post(UberAuthConfig.tokenUrl, "grant_type", "authorization_code",
          "client_id", UberAuthConfig.clientId, "redirect_uri", UberAuthConfig.redirectUri, "code", code);
      TokenAnswer answer = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
          .create().fromJson(body, TokenAnswer.class);
      // scope goes to setScopes as one string; the other values are set straight on the builder's
      // fields.
      UserProfile.Builder builder = new UserProfile.Builder().setScopes(answer.scope);
      builder.accessToken = answer.accessToken;
      builder.tokenType = answer.tokenType;
      builder.expiresIn = answer.expiresIn;
      builder.refreshToken = answer.refreshToken;
      return builder.build();
    }, profileCallback::onSuccess, profileCallback::onError);
  }
}
