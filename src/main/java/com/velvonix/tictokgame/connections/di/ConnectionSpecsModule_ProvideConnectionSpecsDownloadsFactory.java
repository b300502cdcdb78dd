/*
 * Dagger factory for a ConnectionSpecs value built by
 * ConnectionSpecsModule.INSTANCE.provideDownloadConnectionSpecs. get() first resolves
 * SharedPreferences from its provider and hands it to the static method. The static method does
 * the module call and can be used on its own.
 */
package com.velvonix.tictokgame.connections.di;

import android.content.SharedPreferences;

import com.velvonix.tictokgame.connections.models.ConnectionSpecs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionSpecsModule_ProvideConnectionSpecsDownloadsFactory implements Factory<ConnectionSpecs> {
  public Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public ConnectionSpecs get() {
    return provideConnectionSpecsDownloads(sharedPreferencesProvider.get());
  }

  public static ConnectionSpecs provideConnectionSpecsDownloads(
      SharedPreferences sharedPreferences) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(ConnectionSpecsModule.INSTANCE.provideDownloadConnectionSpecs(sharedPreferences));
  }
}
