/*
 * Keeps the app's settings as one JSONObject, seeded from AppRemoteConfigDefaultValues so the
 * getters work before any fetch. `initialize` launches a coroutine in the app scope that loads the
 * model through BaseRepo's `getData`. On success it swaps the model into `config`; in either case
 * it then pushes connection specs and the dynamic strings version to their consumers.
 * `configLoaded`, `config` and `initJob` are shared by `initialize` and `clearCache`; `clearCache`
 * resets all three and can start a forced reload.
 */
package com.velvonix.tictokgame

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.connections.connectionspec.UpdateConnectionSpecs
import com.velvonix.tictokgame.connections.models.ConnectionSpecConfig
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepo
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepoRegistry
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.cydeno.stringsModule.StringsHelper
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object AppRemoteConfig : BaseRepo(),InMemoryCacheRepo{
    /**
     * Set only after a successful fetch; while false, each `initialize` call may start a new
     * fetch.
     */
    private var configLoaded = false
    /**
     * Starts as the parsed defaults, so getters read default values until a fetch succeeds.
     */
    private var config = createDefaultConfig()
    /**
     * The running fetch coroutine; it is kept so that a refresh or cache clear can cancel it.
     */
    private  var initJob: Job? = null

    init {
        // Registers the object with InMemoryCacheRepoRegistry when it is first accessed;
        // `clearCache` below is this object's InMemoryCacheRepo override.
        InMemoryCacheRepoRegistry.register(this)
    }

    /**
     * Parses the default text again on each call, so every reset gets a new object; malformed
     * default text would throw JSONException here.
     */
    private fun createDefaultConfig(): JSONObject {
        val defaultJson = AppRemoteConfigDefaultValues.defaultJson
        return JSONObject(defaultJson)
    }

    /**
     * Primary initialization method that delegates to remote config fetch
     */
    fun initialize(refresh: Boolean = false){
        // A refresh cancels any in-flight fetch and clears the loaded flag, so the checks below
        // always start a new fetch.
        if (refresh) {
            configLoaded = false
            initJob?.cancel()
            initJob = null
        }
        if (!configLoaded) {
            // Stops a second fetch from being launched while one is still running.
            if(initJob == null || initJob?.isCompleted == true) {
                initJob = BaseUI.instance.appScope.launch {
                    val result = loadRemoteConfig(refresh)
                    val user = User.defaultUser
                    // On failure `config` keeps its previous value and `configLoaded` stays false,
                    // so a later `initialize` tries again.
                    result.doOnSuccess {
                        it.data.runIfIs<WalletBreakUpInterface> {
                            user.walletBreakUp = getWalletBreakUp()
                        }
                        // Replaces the whole config rather than merging it, so keys missing from
                        // the remote data no longer fall back to the defaults.
                        config = JSONObject(it.data.data.toString())
                        configLoaded=true
                    }

                    // These run whether or not the fetch succeeded, so after a failure they read
                    // the defaults or the last loaded values.
                    updateConnectionSpecs()
                    refreshDynamicStrings()
                }
            }
        }
    }

    private fun updateConnectionSpecs() {
        val appRemoteConfigEntryPoint = EntryPoints.get(
            Network.instance.application,
            AppRemoteConfigEntryPoint::class.java
        )

        // An empty `connection_specs` becomes null, and Gson returns null for a null string, so
        // `update` then receives null.
        appRemoteConfigEntryPoint.getUpdateConnectionSpecs()
            .update(
                gson.fromJson(
                    getString("connection_specs").takeIf { it.isNotEmpty() },
                    object : TypeToken<ConnectionSpecConfig>() {}.type
                )
            )
    }

    private fun refreshDynamicStrings() {
        // `optLong` gives 0 when the key is absent, for example while only the defaults are
        // loaded.
        val dynamicStringsFileVersion =
            getLong("dynamicStringsFileVersion")

        StringsHelper.refreshStrings(dynamicStringsFileVersion)
    }

    private fun getService(): ApiService {
        return MainApiModule.instance.getApiService(ApiService::class.java)
    }

    /**
     * Get the remote config model object
     */
    private suspend fun loadRemoteConfig(refresh: Boolean): ResultWrapper<RemoteConfigModel> {
        // There are no arguments, so the cache key depends only on the endpoint path.
        val dependencies = emptyList<Any?>()
        val typet = object : TypeToken<RemoteConfigModel>() {}.type
        // The same key is used both to read the cached row and to store a successful result, so
        // the two must stay in step.
        val key = buildEndpointKey("config_service/v2/fetchRemoteConfig", dependencies)
        return getData(
            "config_service/v2/fetchRemoteConfig",
            remoteBlock = {
               getService().getRemoteConfig()
            },
            dbBlock = {
                val local = dao.getByKey(key)
                withContext(Dispatchers.IO){ local?.let { gson.fromJson<RemoteConfigModel>(it.value,typet) } }
            } ,
            argList = dependencies,
            forceCall = refresh,
            ttlType = TTLType.LongTermTTL,
            onSuccess = {
                insertDataToDb(key,it)
            }
        )
    }

    /**
     * The `opt*` getters never throw on a missing key: they return "", 0, false and NaN, and a
     * nested object comes back as its JSON text.
     */
    fun getString(key: String): String {
      return config.optString(key)
    }

    fun getLong( key: String): Long {
        return config.optLong(key)
    }

    fun getBoolean(key: String): Boolean {
        return config.optBoolean(key)
    }

    fun getDouble(key: String): Double {
        return config.optDouble(key)
    }

    fun getAppLaunchThresholdForPermissions(): Long =
        getLong("app_launch_threshold_for_permissions_data")

    /** Every this many app opens the installed-packages data is synced again (the same threshold). */
    val packagesPermissionInterval: Long
        get() = getAppLaunchThresholdForPermissions()
    
    fun getBootDeductStateDuration(): Long =
        getLong("boot_deduct_state_duration")
    fun getCalculatingSkillStateDuration():Long
     =   getLong("calculating_skill_state_duration")

    /**
     * Default is 1; the value is NaN if the remote config drops the key.
     */
    fun getGeolocationFetchInterval():Double=
    getDouble("geolocationFetchInterval")
    fun getPlayAgainBootDeductStateDuration():Long=
     getLong("play_again_boot_deduct_state_duration")
    fun getPlayAgainCalculatingSkillStateDuration():Long=
     getLong("play_again_calculating_skill_state_duration")

    /**
     * Resets to the defaults. When `refresh` is false it starts a forced fetch at once; when true,
     * nothing loads until `initialize` is called again.
     */
    override fun clearCache(refresh: Boolean, base: ClearAppDataBase?) {
        config = createDefaultConfig()
        configLoaded = false
        initJob?.cancel()
        initJob = null
        if (!refresh){
            initialize(true)
        }
    }

    /**
     * Returns false when the key is missing, as it is in the defaults.
     */
    fun isAicMsgEventsDisabled() = getBoolean("disableAicMsgEvents")

    /**
     * Lets this object, which Hilt does not create, get `UpdateConnectionSpecs` from the singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppRemoteConfigEntryPoint {
        fun getUpdateConnectionSpecs(): UpdateConnectionSpecs
    }
}
