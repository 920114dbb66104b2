/*
 * Declares the Dagger hook that injects dependencies into a CardFragment.
 */
package com.caldavio.obliquestrategies.ui.main.card;

public interface CardFragment_GeneratedInjector {
  void injectCardFragment(CardFragment cardFragment);
}
