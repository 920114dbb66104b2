/*
 * Supplies FirebaseAnalytics from FirebaseModule.INSTANCE and has no dependencies, so one shared
 * factory object is enough.
 */
package com.caldavio.obliquestrategies.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics();
  }

  public static FirebaseModule_ProvidesFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics providesFirebaseAnalytics() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseAnalytics());
  }

  /**
   * The nested holder class delays creating the single factory instance until create first touches
   * it. JVM class initialization makes this lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesFirebaseAnalyticsFactory INSTANCE = new FirebaseModule_ProvidesFirebaseAnalyticsFactory();
  }
}
