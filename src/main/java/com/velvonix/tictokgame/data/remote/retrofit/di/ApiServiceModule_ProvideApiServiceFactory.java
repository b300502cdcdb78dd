/*
 * Dagger factory whose get() asks the module held in the public module field for an ApiService;
 * module must be assigned first, or get() throws NullPointerException.
 */
package com.velvonix.tictokgame.data.remote.retrofit.di;

import com.velvonix.tictokgame.data.remote.retrofit.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public ApiServiceModule module;

  @Override
  public ApiService get() {
    return provideApiService(module);
  }

  public static ApiService provideApiService(ApiServiceModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so this method never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService());
  }
}
