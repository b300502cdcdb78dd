/*
 * Supplies the module's shared preferences to Dagger and throws if the module returns null. The
 * factory keeps no state, so the one instance in InstanceHolder can serve every caller, and each
 * get call asks the module again.
 */
package com.velvonix.tictokgame.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences();
  }

  public static SharedPreferences provideSharedPreferences() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreferences());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideSharedPreferencesFactory INSTANCE = new AppModule_ProvideSharedPreferencesFactory();
  }
}
