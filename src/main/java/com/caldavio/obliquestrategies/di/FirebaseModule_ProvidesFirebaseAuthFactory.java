/*
 * Supplies FirebaseAuth through FirebaseModule.INSTANCE.providesFirebaseAuth; with no inputs to
 * hold, create always returns the same factory instance.
 */
package com.caldavio.obliquestrategies.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return providesFirebaseAuth();
  }

  public static FirebaseModule_ProvidesFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth providesFirebaseAuth() {
    // A null from the module becomes a NullPointerException here instead of being returned to the
    // caller of get.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseAuth());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesFirebaseAuthFactory INSTANCE = new FirebaseModule_ProvidesFirebaseAuthFactory();
  }
}
