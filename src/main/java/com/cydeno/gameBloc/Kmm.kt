/*
 * Sets up the shared SDK from the host app and keeps a few values for later reads. The full init
 * sets up the core, then localized strings, then the network layer. It then adds any extra
 * interceptors, seeds server time and stores the headers. The app-side init records the gating
 * flag and domain, runs the encryption setup, and delegates with debug off and no log listener or
 * access token.
 */
package com.cydeno.gameBloc

import android.app.Application
import android.content.Context
import com.cydeno.corelib.CoreLib
import com.cydeno.corelib.GameMetaDataListener
import com.cydeno.corelib.SaveLogsListener
import com.cydeno.corelib.utils.LocalizeStringProviderInterface
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.networkmodule.ApiEncryption
import com.cydeno.networkmodule.Interceptors
import com.cydeno.networkmodule.Network
import com.cydeno.networkmodule.SSLPinningKeys
import com.cydeno.utilitymodule.ServerTimeUtils
import java.util.HashMap
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object Kmm {


    val clientType: ClientType
        get() = ClientType.ANDROID


    /**
     * Null until the full init finishes, then the same map that the network headers lambda
     * returns, so later edits to it show in both places.
     */
    var headers: HashMap<String, String>? = null


    fun init(
        applicationContext: Context,
        headers: HashMap<String, String>,
        languageContext: Context,
        baseUrl: String,
        gameMetaDataListener: GameMetaDataListener?,
        sslPinningKeys: SSLPinningKeys?,
        isDebug: Boolean,
        localizeStringProvider: LocalizeStringProviderInterface?,
        apiEncryption: ApiEncryption,
        saveLogsListener: SaveLogsListener?,
        serverEpochInMillis: Long?,
        accessToken: String?,
        okHttpTimeoutSetter:  (OkHttpClient.Builder) -> Unit = {},
        interceptors: List<Interceptor>?
    ) {
        // Only the two nested pinning values go to the core; a null SSLPinningKeys or a null
        // nested key passes null for that argument.
        CoreLib.init(
            applicationContext,
            gameMetaDataListener,
            sslPinningKeys?.appKey1?.appK1,
            sslPinningKeys?.appKey2?.appK2,
            saveLogsListener,
            okHttpTimeoutSetter,
        )
        StringsHelper.init(
            languageContext = languageContext,
            listener = localizeStringProvider
        )
        // The sslConfigProvider and headers lambdas return the objects passed to this call, so
        // every call to them yields the same instances.
        Network.initialize(
            baseUrl = baseUrl,
            secureMode = false,
            apiEncryption = apiEncryption,
            debugMode = isDebug,
            accessToken = accessToken,
            sslConfigProvider = {
                sslPinningKeys
            }, headers = { headers }
        )
        // A null interceptor list leaves app interceptors unchanged; a null server time skips
        // seeding the clock.
        interceptors?.let { Interceptors.setAppInterceptors(it) }
        serverEpochInMillis?.let { ServerTimeUtils.updateServerTime(it) }
        // Assigned last, so if an earlier step throws, the previous headers stay.
        this.headers = headers
    }

    /**
     * The app-side form of init: the app hands over its application, headers, string context and
     * callbacks, and this passes them on to the full init. initEncryption runs before the network
     * is set up; the server time callback's value seeds the SDK's server clock.
     */
    fun init(
        application: Application,
        defaultHeaders: HashMap<String, String>,
        context: Context,
        baseUrl: String,
        defaultRequestBodyFieldProvider: GameMetaDataListener?,
        sslPinningKeysData: SSLPinningKeys?,
        isGatePLevelInBaazi: Boolean,
        gameConfigDefaultParsedCallback: LocalizeStringProviderInterface?,
        getApiEncryptionCallback: () -> ApiEncryption,
        initEncryption: () -> Unit,
        getServerTimeCallback: Long?,
        domainName: String?,
        gameTimeoutConfigurator: (OkHttpClient.Builder) -> Unit = {},
        additionalInterceptors: List<Interceptor>?
    ) {
        // Stored first, so the encryption setup and the nested init can already read these values.
        this.isGatePLevelInBaazi = isGatePLevelInBaazi
        this.domainName = domainName
        initEncryption()
        // Arguments are evaluated after initEncryption returns, so getApiEncryptionCallback runs
        // once, after the encryption setup.
        init(
            applicationContext = application,
            headers = defaultHeaders,
            languageContext = context,
            baseUrl = baseUrl,
            gameMetaDataListener = defaultRequestBodyFieldProvider,
            sslPinningKeys = sslPinningKeysData,
            isDebug = false,
            localizeStringProvider = gameConfigDefaultParsedCallback,
            apiEncryption = getApiEncryptionCallback(),
            saveLogsListener = null,
            serverEpochInMillis = getServerTimeCallback,
            accessToken = null,
            okHttpTimeoutSetter = gameTimeoutConfigurator,
            interceptors = additionalInterceptors
        )
    }

    /** Set by the app-side init. */
    var isGatePLevelInBaazi: Boolean = false

    /** The app's domain, as the app-side init passed it. */
    var domainName: String? = null

    /**
     * Resets only CoreLib; headers, isGatePLevelInBaazi and domainName keep their values.
     */
    fun shutdown() {
        CoreLib.reset()
    }

}
