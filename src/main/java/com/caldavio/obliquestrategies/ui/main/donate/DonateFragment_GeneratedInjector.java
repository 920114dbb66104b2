/*
 * Declares the Dagger hook that injects dependencies into a DonateFragment.
 */
package com.caldavio.obliquestrategies.ui.main.donate;

public interface DonateFragment_GeneratedInjector {
  void injectDonateFragment(DonateFragment donateFragment);
}
