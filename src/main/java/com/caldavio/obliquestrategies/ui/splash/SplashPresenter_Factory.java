/*
 * Builds a SplashPresenter from a CardsRepository, a FirebaseRemoteConfigManager and a
 * FirebaseDatabaseManager. get() pulls each from its provider and hands them to newInstance, while
 * create() only wires the providers into a factory object.
 */
package com.caldavio.obliquestrategies.ui.splash;

import com.caldavio.obliquestrategies.data.manager.FirebaseDatabaseManager;
import com.caldavio.obliquestrategies.data.manager.FirebaseRemoteConfigManager;
import com.caldavio.obliquestrategies.data.source.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<CardsRepository> mCardsRepositoryProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FirebaseDatabaseManager> firebaseDatabaseManagerProvider;

  public SplashPresenter_Factory(Provider<CardsRepository> mCardsRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<FirebaseDatabaseManager> firebaseDatabaseManagerProvider) {
    this.mCardsRepositoryProvider = mCardsRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.firebaseDatabaseManagerProvider = firebaseDatabaseManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Providers are read in constructor order (repository, remote config, database) and a fresh
    // presenter is returned each time, so any sharing is up to the providers.
    return newInstance(mCardsRepositoryProvider.get(), remoteConfigManagerProvider.get(), firebaseDatabaseManagerProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<CardsRepository> mCardsRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<FirebaseDatabaseManager> firebaseDatabaseManagerProvider) {
    // Stores the three providers without calling them; no dependency is resolved until get() runs.
    return new SplashPresenter_Factory(mCardsRepositoryProvider, remoteConfigManagerProvider, firebaseDatabaseManagerProvider);
  }

  /**
   * Direct path for callers that already hold all three dependencies; no provider is involved and
   * nothing here checks the arguments for null.
   */
  public static SplashPresenter newInstance(CardsRepository mCardsRepository,
      FirebaseRemoteConfigManager remoteConfigManager,
      FirebaseDatabaseManager firebaseDatabaseManager) {
    return new SplashPresenter(mCardsRepository, remoteConfigManager, firebaseDatabaseManager);
  }
}
