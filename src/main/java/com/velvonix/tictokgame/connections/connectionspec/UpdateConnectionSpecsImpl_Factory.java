/*
 * Dagger factory that builds UpdateConnectionSpecsImpl by handing it the SharedPreferences
 * provider itself rather than a resolved SharedPreferences value, so that class decides when the
 * preferences are fetched.
 */
package com.velvonix.tictokgame.connections.connectionspec;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateConnectionSpecsImpl_Factory implements Factory<UpdateConnectionSpecsImpl> {
  public Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public UpdateConnectionSpecsImpl get() {
    // Each call builds a new instance, because this factory applies no scoping or caching of its
    // own.
    return newInstance(sharedPreferencesProvider);
  }

  public static UpdateConnectionSpecsImpl newInstance(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UpdateConnectionSpecsImpl(sharedPreferencesProvider);
  }
}
