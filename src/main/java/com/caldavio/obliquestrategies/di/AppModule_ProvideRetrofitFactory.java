/*
 * Supplies a Retrofit instance to Dagger: on each get it pulls a Context and an OkHttpClient from
 * their providers and passes them to AppModule.INSTANCE.provideRetrofit. The static
 * provideRetrofit lets callers build one without a factory object, and a null result from the
 * module fails in checkNotNullFromProvides.
 */
package com.caldavio.obliquestrategies.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public AppModule_ProvideRetrofitFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here; each get call queries both providers and calls the module again.
    return provideRetrofit(contextProvider.get(), httpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(contextProvider, httpClientProvider);
  }

  public static Retrofit provideRetrofit(Context context, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(context, httpClient));
  }
}
