/*
 * Picks between two ProfileRepository instances on every call by asking checkable whether the
 * network is available, so one order can go remote and the next local.
 */
package me.talnelin.data.remote;

import me.talnelin.domain.device.Checkable;
import me.talnelin.domain.model.Coordinates;
import me.talnelin.domain.model.UserProfile;
import me.talnelin.domain.repository.ProfileRepository;

/**
 * Sends each call to the remote repository while the network is available, else to the local one.
 */
public final class SmsOrOauthRouter implements ProfileRepository {
  private final Checkable checkable;
  private final ProfileRepository local;
  private final ProfileRepository remote;

  public SmsOrOauthRouter(Checkable checkable, ProfileRepository local, ProfileRepository remote) {
    this.checkable = checkable;
    this.local = local;
    this.remote = remote;
  }

  private ProfileRepository route() {
    // The check runs again for each call and is not cached; a network that drops during a remote
    // call does not move that call to local.
    return checkable.isAvailable() ? remote : local;
  }

  @Override public void updateProfile(String userId, Coordinates position, ProfileCallback<String> callback) {
    route().updateProfile(userId, position, callback);
  }

  @Override public void getProfile(String userId, ProfileCallback<UserProfile> profileCallback) {
    route().getProfile(userId, profileCallback);
  }
}
