/*
 * Declares an empty Dagger module for which Hilt's check for an install component is turned off.
 */
package com.velvonix.tictokgame.connections.di

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
abstract class ConnectionSpecsBindsModule {

}
