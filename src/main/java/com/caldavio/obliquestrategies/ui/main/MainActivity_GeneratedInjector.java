/*
 * Declares the Dagger hook that injects dependencies into a MainActivity.
 */
package com.caldavio.obliquestrategies.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
