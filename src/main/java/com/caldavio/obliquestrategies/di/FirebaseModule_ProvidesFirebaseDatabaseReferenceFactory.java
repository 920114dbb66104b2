/*
 * Derives a DatabaseReference from a FirebaseDatabase: get asks firebaseDatabaseProvider for the
 * database and passes it to FirebaseModule.INSTANCE.providesFirebaseDatabaseReference. The
 * database must exist before the reference can be built, and get resolves them in that order. The
 * static helper can be called directly with an existing database and throws if the module returns
 * null.
 */
package com.caldavio.obliquestrategies.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFirebaseDatabaseReferenceFactory implements Factory<DatabaseReference> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public FirebaseModule_ProvidesFirebaseDatabaseReferenceFactory(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public DatabaseReference get() {
    return providesFirebaseDatabaseReference(firebaseDatabaseProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseDatabaseReferenceFactory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new FirebaseModule_ProvidesFirebaseDatabaseReferenceFactory(firebaseDatabaseProvider);
  }

  public static DatabaseReference providesFirebaseDatabaseReference(
      FirebaseDatabase firebaseDatabase) {
    // The reference returned is whatever the module derives from the database; this class adds
    // only the null check.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseDatabaseReference(firebaseDatabase));
  }
}
