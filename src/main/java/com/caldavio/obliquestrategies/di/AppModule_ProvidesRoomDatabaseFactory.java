/*
 * Builds the ObliqueDatabase from a Context obtained through contextProvider, leaving construction
 * to AppModule.INSTANCE.providesRoomDatabase. get resolves the Context and then calls the static
 * providesRoomDatabase, which rejects a null result.
 */
package com.caldavio.obliquestrategies.di;

import android.content.Context;

import com.caldavio.obliquestrategies.data.source.local.ObliqueDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRoomDatabaseFactory implements Factory<ObliqueDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ObliqueDatabase get() {
    // Nothing is cached here, so each get call asks the module for a database again.
    return providesRoomDatabase(contextProvider.get());
  }

  public static AppModule_ProvidesRoomDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesRoomDatabaseFactory(contextProvider);
  }

  public static ObliqueDatabase providesRoomDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRoomDatabase(context));
  }
}
