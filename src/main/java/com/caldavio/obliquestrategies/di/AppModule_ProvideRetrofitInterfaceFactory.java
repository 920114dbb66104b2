/*
 * Turns a Retrofit instance into the ObliqueAPI service through
 * AppModule.INSTANCE.provideRetrofitInterface, taking the Retrofit from its provider each time get
 * runs. create builds the factory, and the static method performs the same conversion with a
 * Retrofit passed in directly.
 */
package com.caldavio.obliquestrategies.di;

import com.caldavio.obliquestrategies.data.source.api.ObliqueAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitInterfaceFactory implements Factory<ObliqueAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRetrofitInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ObliqueAPI get() {
    return provideRetrofitInterface(retrofitProvider.get());
  }

  public static AppModule_ProvideRetrofitInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRetrofitInterfaceFactory(retrofitProvider);
  }

  public static ObliqueAPI provideRetrofitInterface(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitInterface(retrofit));
  }
}
