/*
 * Creates a DonatePresenter from a FirebaseAnalyticsManager, taken from a provider on get() or
 * passed to newInstance.
 */
package com.caldavio.obliquestrategies.ui.main.donate;

import com.caldavio.obliquestrategies.data.manager.FirebaseAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonatePresenter_Factory implements Factory<DonatePresenter> {
  private final Provider<FirebaseAnalyticsManager> managerProvider;

  public DonatePresenter_Factory(Provider<FirebaseAnalyticsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DonatePresenter get() {
    // Pulls the manager at each call and returns a new presenter, so no presenter is reused here.
    return newInstance(managerProvider.get());
  }

  public static DonatePresenter_Factory create(
      Provider<FirebaseAnalyticsManager> managerProvider) {
    return new DonatePresenter_Factory(managerProvider);
  }

  public static DonatePresenter newInstance(FirebaseAnalyticsManager manager) {
    return new DonatePresenter(manager);
  }
}
