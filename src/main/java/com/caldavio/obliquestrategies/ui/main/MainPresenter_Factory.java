/*
 * Builds a MainPresenter from a CardsRepository and a FirebaseRemoteConfigManager, either pulled
 * from providers on get() or passed straight to newInstance.
 */
package com.caldavio.obliquestrategies.ui.main;

import com.caldavio.obliquestrategies.data.manager.FirebaseRemoteConfigManager;
import com.caldavio.obliquestrategies.data.source.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<CardsRepository> repositoryProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  public MainPresenter_Factory(Provider<CardsRepository> repositoryProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call reads both providers in this order and constructs a new presenter; whether the
    // dependencies are shared depends on the providers.
    return newInstance(repositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  public static MainPresenter_Factory create(Provider<CardsRepository> repositoryProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    return new MainPresenter_Factory(repositoryProvider, remoteConfigManagerProvider);
  }

  /**
   * Path for callers that already hold both dependencies; it skips the providers and calls the
   * constructor directly.
   */
  public static MainPresenter newInstance(CardsRepository repository,
      FirebaseRemoteConfigManager remoteConfigManager) {
    return new MainPresenter(repository, remoteConfigManager);
  }
}
