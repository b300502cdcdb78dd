/*
 * Supplies Dagger bindings that read each connection group's stored timeouts from
 * SharedPreferences and turn them into OkHttpClient.Builder configuration lambdas. Each timeout
 * lambda takes its group's ConnectionSpecs by name, uses a stored millisecond value clamped to at
 * least 0, and otherwise applies a default. The specs are read when the lambda is provided, but
 * the lambda changes a builder only when someone invokes it on one.
 */
package com.velvonix.tictokgame.connections.di

import android.content.SharedPreferences
import com.velvonix.tictokgame.connections.connectionspec.ConnectionSpecType
import com.velvonix.tictokgame.connections.models.ConnectionSpecs
import com.velvonix.tictokgame.remote.RemoteConfig
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import dagger.Module
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient

@Module
@DisableInstallInCheck
object ConnectionSpecsModule {

    @Provides
    @Named("API_CONNECTION_SPECS")
    fun provideApiConnectionSpecs(preferences: SharedPreferences): ConnectionSpecs {
        // These bindings have no scope, so each injection reads the preferences again and sees
        // values stored since the last read.
        return ConnectionSpecType.API.getConnectionSpec(preferences)
    }

    @Provides
    @Named("DOWNLOAD_CONNECTION_SPECS")
    fun provideDownloadConnectionSpecs(preferences: SharedPreferences): ConnectionSpecs {
        return ConnectionSpecType.DOWNLOAD.getConnectionSpec(preferences)
    }

    @Provides
    @Named("GAME_SERVER_CONNECTION_SPECS")
    fun provideGameServerConnectionSpecs(preferences: SharedPreferences): ConnectionSpecs {
        return ConnectionSpecType.GAME_SERVER.getConnectionSpec(preferences)
    }

    /**
     * Connect, write and read fall back to RemoteConfig.apiConnectionTimeOut times 1000, which
     * treats it as seconds and reads it each time the lambda runs. Example: with nothing stored
     * and apiConnectionTimeOut 20, each of the three gets 20000 ms; a stored connect of -5 becomes
     * 0, which OkHttp treats as no timeout.
     */
    @Provides
    @Named("API_TIMEOUT")
    fun provideApiTimeout(@Named("API_CONNECTION_SPECS") apiConnectionSpecs: ConnectionSpecs): OkHttpClient.Builder.() -> Unit = {
        this.connectTimeout(
            timeout = apiConnectionSpecs.connect?.coerceAtLeast(0L)
                ?: (RemoteConfig.apiConnectionTimeOut.toLong() * 1000),
            unit = TimeUnit.MILLISECONDS,
        )
        this.writeTimeout(
            timeout = apiConnectionSpecs.write?.coerceAtLeast(0L)
                ?: (RemoteConfig.apiConnectionTimeOut.toLong() * 1000),
            unit = TimeUnit.MILLISECONDS,
        )
        this.readTimeout(
            timeout = apiConnectionSpecs.read?.coerceAtLeast(0L)
                ?: (RemoteConfig.apiConnectionTimeOut.toLong() * 1000),
            unit = TimeUnit.MILLISECONDS,
        )
        apiConnectionSpecs.call?.let {
            // The call timeout is set only when one is stored, clamped like the others. Otherwise the
            // builder's own value stays.
            this.callTimeout(timeout = it.coerceAtLeast(0L), unit = TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Defaults are 30 s to connect, 60 s for read and write, and 5 min for the whole call. Stored
     * values are used with negatives clamped to 0.
     */
    @Provides
    @Named("DOWNLOAD_TIMEOUT")
    fun provideDownloadTimeout(@Named("DOWNLOAD_CONNECTION_SPECS") downloadConnectionSpecs: ConnectionSpecs): OkHttpClient.Builder.() -> Unit = {
        this.connectTimeout(
            timeout = downloadConnectionSpecs.connect?.coerceAtLeast(0L) ?: 30000,
            unit = TimeUnit.MILLISECONDS,
        )
        this.readTimeout(
            timeout = downloadConnectionSpecs.read?.coerceAtLeast(0L) ?: 60000,
            unit = TimeUnit.MILLISECONDS,
        )
        this.writeTimeout(
            timeout = downloadConnectionSpecs.write?.coerceAtLeast(0L) ?: 60000,
            unit = TimeUnit.MILLISECONDS,
        )
        this.callTimeout(
            timeout = downloadConnectionSpecs.call?.coerceAtLeast(0L) ?: 300000,
            unit = TimeUnit.MILLISECONDS,
        )
    }

    /**
     * By default the game client pings every 10 s and allows 4 s to connect and 4 s for the whole
     * call. Write and read timeouts are set only when stored; otherwise the builder's own values
     * stay.
     */
    @Provides
    @Named("GAME_TIMEOUT")
    fun provideGameTimeout(@Named("GAME_SERVER_CONNECTION_SPECS") gameServerConnectionSpecs: ConnectionSpecs): OkHttpClient.Builder.() -> Unit = {
        this.pingInterval(
            interval = gameServerConnectionSpecs.ping?.coerceAtLeast(0L) ?: 10000,
            unit = TimeUnit.MILLISECONDS,
        )
        this.connectTimeout(
            timeout = gameServerConnectionSpecs.connect?.coerceAtLeast(0L) ?: 4000,
            unit = TimeUnit.MILLISECONDS,
        )
        this.callTimeout(
            timeout = gameServerConnectionSpecs.call?.coerceAtLeast(0L) ?: 4000,
            unit = TimeUnit.MILLISECONDS,
        )
        gameServerConnectionSpecs.write?.let {
            // A write value stored as -1 reads back as null and never reaches here; any other
            // negative value is set as 0.
            this.writeTimeout(
                timeout = it.coerceAtLeast(0L),
                unit = TimeUnit.MILLISECONDS,
            )
        }
        gameServerConnectionSpecs.read?.let {
            this.readTimeout(
                timeout = it.coerceAtLeast(0L),
                unit = TimeUnit.MILLISECONDS,
            )
        }
    }
}
