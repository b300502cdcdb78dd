/*
 * Holds process-wide network settings in one singleton and passes them to the networking module's
 * own initializer. initialize() stores the application, encryption and URL storage, then calls
 * configure(). configure() records the settings, installs the token and header providers, and
 * starts the module with the base URL, encryption, SSL pinning keys and headers. The keys and
 * headers are handed over as lambdas, so they are read later rather than at setup.
 * setApiEncryption() must run before configure() or configureDefaults(), because both read the
 * lateinit encryption and throw if it is unset.
 */
package com.velvonix.tictokgame

import android.app.Application
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.network.RouteHeadersModel
import com.velvonix.tictokgame.remote.SSLPinningRepository
import com.velvonix.tictokgame.remote.isGateOffB
import com.velvonix.tictokgame.remote.retrofit.DynamicUrlLocalStorage
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.networkmodule.ApiEncryption
import com.cydeno.networkmodule.Interceptors
import okhttp3.Interceptor

object Network {

    /**
     * Returns the object itself, so Network.instance and Network are the same reference.
     */
    val instance get() = this

    /**
     * lateinit: reading application throws until setApplication() runs, so check
     * isApplicationInitialized() first when unsure.
     */
    lateinit var application: Application
        private set
    /**
     * lateinit, so getApiEncryption() and configure() throw until setApiEncryption() has run.
     */
    private lateinit var sdkApiEncrypt: ApiEncryption
    /**
     * A set, so adding the same interceptor twice keeps one entry.
     */
    val interceptors = mutableSetOf<Interceptor>()
    /**
     * Set by configure(). It is a different thing from getGenericHeaders(), which always returns
     * null.
     */
    var apiGenericHeadersProvider: (() -> ArrayList<RouteHeadersModel>?)? = null
        private set
    var dynamicUrlStorage: DynamicUrlLocalStorage? = null
        private set
    private var testMode: Boolean = false
    var lastSyncTime: Long = 0
        private set
    var clientId: String? = null
        private set
    private var loggingEnabled: Boolean = false
    var sessionId: String? = null
        private set
    var appVariant: String? = null
        private set
    var uroute: String? = null
    /**
     * Returns null until a provider is installed through setUserTokenProvider().
     */
    private var userTokenProvider: () -> String? = { null }

    fun isTestMode(): Boolean = testMode
    fun isLoggingEnabled(): Boolean = loggingEnabled
    fun getApiEncryption(): ApiEncryption = sdkApiEncrypt
    /**
     * Copies the default headers into a new HashMap on each call, so changes to the result stay in
     * that copy.
     */
    fun getMainApiHeaders() = HashMap(MainApiModule.getDefaultHeaders())
    fun getGenericHeaders(): ArrayList<RouteHeadersModel>? = null
    fun getSslPinningKeys() = SSLPinningRepository.buildSslPinningKeys()
    /**
     * Checks through the property reference, which does not throw the way reading application
     * does.
     */
    fun isApplicationInitialized(): Boolean = this::application.isInitialized
    fun getDefaultUserToken(): String? = null
    var userToken: String? = null
        get() {
            // The provider runs only while the cached field is null. A provider that returns null
            // is therefore called again on every read. A non-null token is kept until
            // setUserTokenProvider() clears it.
            if (field == null) {
                field = userTokenProvider()
            }

            return field
        }
        private set

    fun setApiGenericHeadersProvider(provider: (() -> ArrayList<RouteHeadersModel>?)?) {
        this.apiGenericHeadersProvider = provider
    }

    fun setApplication(application: Application) {
        this.application = application
    }

    fun setApiEncryption(sdkApiEncrypt: ApiEncryption) {
        this.sdkApiEncrypt = sdkApiEncrypt
    }

    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    fun setUserTokenProvider(block: () -> String?) {
        // Clearing the cache first makes the next read of userToken call the new provider instead
        // of returning the old token.
        userToken = null
        userTokenProvider = block
    }

    fun configure(
        sync: Long,
        isGameTestMode: Boolean,
        hub: String?,
        variant: String?,
        logNetworkOn: Boolean,
        apiGenericHeaders: () -> ArrayList<RouteHeadersModel>?,
        hi: String?,
        userTokenProvider: () -> String?
    ) {
        testMode = isGameTestMode
        lastSyncTime = sync
        clientId = hub
        // Goes through setUserTokenProvider() so that any token cached from an earlier provider is
        // dropped.
        setUserTokenProvider(userTokenProvider)
        appVariant = variant
        sessionId = hi
        loggingEnabled = logNetworkOn
        setApiGenericHeadersProvider(apiGenericHeaders)

        // The base URL is read once, here. The SSL keys and headers are lambdas, so each use
        // builds them fresh. secureMode is always true, and getApiEncryption() throws if
        // encryption was never set.
        com.cydeno.networkmodule.Network.initialize(
            baseUrl = BaseUrlConfig.getInstance().baseUrl,
            secureMode = true,
            apiEncryption = getApiEncryption(),
            sslConfigProvider = { getSslPinningKeys() },
            headers = { getMainApiHeaders() }
        )
    }

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    /**
     * Resets to empty settings: sync time 0, no client, variant or session IDs, logging off, and
     * header and token providers that return null. setApiEncryption() must have run first.
     */
    fun configureDefaults() {
        configure(
            sync = 0,
            isGameTestMode = false,
            hub = null,
            variant = null,
            logNetworkOn = false,
            apiGenericHeaders = { getGenericHeaders() },
            hi = null,
            userTokenProvider = { getDefaultUserToken() }
        )
    }

    fun initialize(
        syncTime: Long,
        isTestModeEnabled: Boolean,
        hubIdentifier: String?,
        enabledAppVariant: String?,
        sessionId: String?,
        loggingEnabled: Boolean,
        apiGenericHeaders: (() -> java.util.ArrayList<com.velvonix.tictokgame.network.RouteHeadersModel>?),
        application: Application,
        sdkApiEncrypt: ApiEncryption,
        dynamicUrlLocalStorage: DynamicUrlLocalStorage,
        userTokenProvider: () -> String?,
    ) {
        // The application and encryption are set before configure(), because configure() reads the
        // encryption.
        setApplication(application)
        setApiEncryption(sdkApiEncrypt)

        // dynamicUrlStorage is set only here; configure() and configureDefaults() leave it
        // unchanged.
        this.dynamicUrlStorage = dynamicUrlLocalStorage
        configure(
            sync = syncTime,
            isGameTestMode = isTestModeEnabled,
            hub = hubIdentifier,
            variant = enabledAppVariant,
            logNetworkOn = loggingEnabled,
            apiGenericHeaders = apiGenericHeaders,
            hi = sessionId,
            userTokenProvider = userTokenProvider
        )

        // Only when isGateOffB() is true is a one-element list holding a DeviceIdInterceptor
        // passed to the module's interceptors.
        if (isGateOffB()) {
            Interceptors.setNetworkInterceptors(listOf(DeviceIdInterceptor()))
        }
    }
}
