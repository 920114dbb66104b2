/*
 * Builds the FirebaseRemoteConfigManager around a FirebaseRemoteConfig taken from
 * firebaseRemoteConfigProvider, through
 * FirebaseModule.INSTANCE.providesFirebaseRemoteConfigManager. Control runs from get to the
 * provider and then to the static helper, which calls the module and checks its result for null.
 * The factory holds only the provider reference and caches nothing, so the manager's lifetime is
 * decided outside this class.
 */
package com.caldavio.obliquestrategies.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.caldavio.obliquestrategies.data.manager.FirebaseRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFirebaseRemoteConfigManagerFactory implements Factory<FirebaseRemoteConfigManager> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public FirebaseModule_ProvidesFirebaseRemoteConfigManagerFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // The remote config is fetched before the manager is made, because the module method takes it
    // as its argument.
    return providesFirebaseRemoteConfigManager(firebaseRemoteConfigProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseRemoteConfigManagerFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new FirebaseModule_ProvidesFirebaseRemoteConfigManagerFactory(firebaseRemoteConfigProvider);
  }

  public static FirebaseRemoteConfigManager providesFirebaseRemoteConfigManager(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Returns the module's manager unchanged, or throws a NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseRemoteConfigManager(firebaseRemoteConfig));
  }
}
