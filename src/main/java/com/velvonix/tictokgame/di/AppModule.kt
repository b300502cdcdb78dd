/*
 * Registers a Hilt provider in the singleton component, so any injected SharedPreferences resolves
 * to AppPref.sharedPreferences.
 */
package com.velvonix.tictokgame.di

import android.content.SharedPreferences
import com.velvonix.tictokgame.data.Perferences.AppPref
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    @Provides
    fun provideSharedPreferences(): SharedPreferences = AppPref.sharedPreferences
}
