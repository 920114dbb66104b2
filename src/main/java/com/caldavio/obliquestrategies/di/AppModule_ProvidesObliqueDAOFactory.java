/*
 * Produces an ObliqueDAO from an ObliqueDatabase supplied by databaseProvider, delegating to
 * AppModule.INSTANCE.providesObliqueDAO. The dependency fixes the order: get resolves the database
 * first, then asks the module for the DAO.
 */
package com.caldavio.obliquestrategies.di;

import com.caldavio.obliquestrategies.data.source.local.ObliqueDAO;
import com.caldavio.obliquestrategies.data.source.local.ObliqueDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesObliqueDAOFactory implements Factory<ObliqueDAO> {
  private final Provider<ObliqueDatabase> databaseProvider;

  public AppModule_ProvidesObliqueDAOFactory(Provider<ObliqueDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ObliqueDAO get() {
    return providesObliqueDAO(databaseProvider.get());
  }

  public static AppModule_ProvidesObliqueDAOFactory create(
      Provider<ObliqueDatabase> databaseProvider) {
    return new AppModule_ProvidesObliqueDAOFactory(databaseProvider);
  }

  public static ObliqueDAO providesObliqueDAO(ObliqueDatabase database) {
    // A null DAO from the module is rejected here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesObliqueDAO(database));
  }
}
