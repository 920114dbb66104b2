/*
 * Fills the mPresenter field of an existing DonateFragment from a DonatePresenter provider, after
 * the fragment is constructed.
 */
package com.caldavio.obliquestrategies.ui.main.donate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonateFragment_MembersInjector implements MembersInjector<DonateFragment> {
  private final Provider<DonatePresenter> mPresenterProvider;

  public DonateFragment_MembersInjector(Provider<DonatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DonateFragment> create(
      Provider<DonatePresenter> mPresenterProvider) {
    return new DonateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DonateFragment instance) {
    // Reads the provider on every call, so injecting twice replaces the field with whatever the
    // provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DonateFragment instance, DonatePresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay non-private and visible to this package.
    instance.mPresenter = mPresenter;
  }
}
