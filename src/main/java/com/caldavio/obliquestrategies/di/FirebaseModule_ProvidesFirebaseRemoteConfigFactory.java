/*
 * Creates the FirebaseRemoteConfig by fetching a FirebaseRemoteConfigSettings object from
 * remoteConfigSettingsProvider and handing it to
 * FirebaseModule.INSTANCE.providesFirebaseRemoteConfig. The settings are resolved inside get, so
 * each call uses whatever the settings provider returns at that moment. create builds a new
 * factory on every call, unlike the dependency-free Firebase factories, which share one instance.
 */
package com.caldavio.obliquestrategies.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider;

  public FirebaseModule_ProvidesFirebaseRemoteConfigFactory(
      Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider) {
    this.remoteConfigSettingsProvider = remoteConfigSettingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(remoteConfigSettingsProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseRemoteConfigFactory create(
      Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider) {
    return new FirebaseModule_ProvidesFirebaseRemoteConfigFactory(remoteConfigSettingsProvider);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(
      FirebaseRemoteConfigSettings remoteConfigSettings) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseRemoteConfig(remoteConfigSettings));
  }
}
