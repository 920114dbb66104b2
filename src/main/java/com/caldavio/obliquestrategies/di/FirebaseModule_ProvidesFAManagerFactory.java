/*
 * Wraps a FirebaseAnalytics instance into the FirebaseAnalyticsManager by calling
 * FirebaseModule.INSTANCE.providesFAManager. Each get first pulls the analytics object from
 * firebaseAnalyticsProvider and then passes it on. The static helper rejects a null manager with a
 * NullPointerException.
 */
package com.caldavio.obliquestrategies.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.caldavio.obliquestrategies.data.manager.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFAManagerFactory implements Factory<FirebaseAnalyticsManager> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseModule_ProvidesFAManagerFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // The provider is consulted on every call; this factory keeps no copy of either the analytics
    // object or the manager.
    return providesFAManager(firebaseAnalyticsProvider.get());
  }

  public static FirebaseModule_ProvidesFAManagerFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseModule_ProvidesFAManagerFactory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsManager providesFAManager(FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFAManager(firebaseAnalytics));
  }
}
