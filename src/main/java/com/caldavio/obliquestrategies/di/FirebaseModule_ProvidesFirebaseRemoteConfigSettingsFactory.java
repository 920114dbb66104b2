/*
 * Supplies the FirebaseRemoteConfigSettings built by FirebaseModule to the Dagger graph through
 * one shared, lazily created factory object.
 */
package com.caldavio.obliquestrategies.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesFirebaseRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  @Override
  public FirebaseRemoteConfigSettings get() {
    // Delegates to the static method, so each get() calls the module again and nothing is cached
    // here.
    return providesFirebaseRemoteConfigSettings();
  }

  public static FirebaseModule_ProvidesFirebaseRemoteConfigSettingsFactory create() {
    // The holder class loads on first call, so the single factory is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigSettings providesFirebaseRemoteConfigSettings() {
    // Throws if the module returns null, so callers never receive null settings.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseRemoteConfigSettings());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesFirebaseRemoteConfigSettingsFactory INSTANCE = new FirebaseModule_ProvidesFirebaseRemoteConfigSettingsFactory();
  }
}
