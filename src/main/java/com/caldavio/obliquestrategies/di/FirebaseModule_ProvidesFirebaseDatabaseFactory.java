/*
 * Supplies FirebaseDatabase from FirebaseModule.INSTANCE; the factory has no state, so create
 * hands out one lazily built instance held in InstanceHolder.
 */
package com.caldavio.obliquestrategies.di;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  @Override
  public FirebaseDatabase get() {
    // Each call goes back to the module, nothing is cached in the factory, and a null result
    // throws.
    return providesFirebaseDatabase();
  }

  public static FirebaseModule_ProvidesFirebaseDatabaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDatabase providesFirebaseDatabase() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseDatabase());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvidesFirebaseDatabaseFactory INSTANCE = new FirebaseModule_ProvidesFirebaseDatabaseFactory();
  }
}
