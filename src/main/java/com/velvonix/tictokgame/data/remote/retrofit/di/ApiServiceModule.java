package com.velvonix.tictokgame.data.remote.retrofit.di;

import com.velvonix.tictokgame.data.remote.retrofit.ApiModule;
import com.velvonix.tictokgame.data.remote.retrofit.ApiService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Provides the app's ApiService, the one ApiModule builds.
 */
@Module
@InstallIn(SingletonComponent.class)
public class ApiServiceModule {

  @Provides
  public ApiService provideApiService() {
    return ApiModule.provideApiService();
  }
}
