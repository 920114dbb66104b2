package com.caldavio.obliquestrategies.ui.splash;

/**
 * Sets the injected members of an existing SplashActivity instance.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
