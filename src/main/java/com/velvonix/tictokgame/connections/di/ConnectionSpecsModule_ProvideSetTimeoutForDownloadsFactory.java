/*
 * Dagger factory for a Function1 applied to an OkHttpClient.Builder. get() resolves
 * ConnectionSpecs and passes them to the static method, which delegates to
 * ConnectionSpecsModule.INSTANCE.provideDownloadTimeout. The function returns Unit, so whatever it
 * does is done to the builder it receives.
 */
package com.velvonix.tictokgame.connections.di;

import com.velvonix.tictokgame.connections.models.ConnectionSpecs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionSpecsModule_ProvideSetTimeoutForDownloadsFactory implements Factory<Function1<OkHttpClient.Builder, Unit>> {
  public Provider<ConnectionSpecs> connectionSpecsProvider;

  @Override
  public Function1<OkHttpClient.Builder, Unit> get() {
    return provideSetTimeoutForDownloads(connectionSpecsProvider.get());
  }

  public static Function1<OkHttpClient.Builder, Unit> provideSetTimeoutForDownloads(
      ConnectionSpecs connectionSpecs) {
    // A null function from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than inject null.
    return Preconditions.checkNotNullFromProvides(ConnectionSpecsModule.INSTANCE.provideDownloadTimeout(connectionSpecs));
  }
}
