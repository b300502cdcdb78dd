/*
 * Acts as the Android Application for each of the app's processes. onCreate wires up shared
 * services, networking, analytics and background startup jobs, but returns early in any process
 * whose name contains DisasterProcess. The companion holds the single instance and the app-wide
 * background flags; setBackgroundState reads that instance, so onCreate assigns it before it
 * registers the process lifecycle observer. A deep link goes first to the calling activity, then
 * to a fixed chain of processors, and finally to a generic URL opener. App-wide navigation and
 * service requests arrive as EventX events and are dispatched by type on the main thread inside
 * BaseUI's scope.
 */
package com.velvonix.tictokgame

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvonix.tictokgame.abTesting.ABVariant
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.audio.AppwideSoundPlayer
import com.velvonix.tictokgame.data.Perferences.AppPref
import com.velvonix.tictokgame.data.remote.AppConfig
import com.velvonix.tictokgame.domain.SSEManagerInterface
import com.velvonix.tictokgame.interceptors.SSLPinningInterceptor
import com.velvonix.tictokgame.loyalty.utils.LoyaltyDeepLinkProcessor
import com.velvonix.tictokgame.model.CurrencyConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.encodeSwappedBase64
import com.velvonix.tictokgame.remote.retrofit.DynamicUrlLocalStorage
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.ui.topPopup.TopPopup
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.HandleAmountBreakupActivityEvent
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.core.ContainerActivity as CoreContainerActivity
import com.velvonix.tictokgame.utils.OpenManageAddCashBottomSheet
import com.cydeno.bridaVik.payins.addCash.ManageAddCashBottomSheet
import com.velvonix.tictokgame.utils.OpenArenaActivityGame
import com.velvonix.tictokgame.util.OpenArenaAction
import com.cydeno.arena.data.GameChatInfo
import com.velvonix.tictokgame.utils.OpenDisasterActivity
import com.velvonix.tictokgame.utils.OpenCallBottomSheet
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheet
import kotlinx.serialization.json.JsonObject
import com.cydeno.disaster.DisasterActivity
import com.cydeno.disaster.models.UserInfo as DisasterUserInfo
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkHandler
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.util.downloader.ApkDownloaderHelper
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CallLogoutApi
import com.velvonix.tictokgame.utils.OnLogout
import com.velvonix.tictokgame.utils.StartSSOActivity
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.manageSSO.SSOActivity
import com.velvonix.tictokgame.utls.LoginUtils
import com.velvonix.tictokgame.utils.FinishLoginNavigation
import com.velvonix.tictokgame.utils.ForterAction
import com.velvonix.tictokgame.utils.GetGameTutorialData
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.OpenWebHostedGame
import com.velvonix.tictokgame.utils.PerformUnblockedActivityAction
import com.velvonix.tictokgame.utils.LogCydeNoAnalyticsEvent
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.OpenSignupBenefitAnimationActivity
import com.velvonix.tictokgame.utils.OpenCallBreakTutorial
import com.velvonix.tictokgame.utils.UpdateWaitForLocation
import com.velvonix.tictokgame.utils.ExtractUserContactsAsync
import com.velvonix.tictokgame.utils.OpenPaymentActivity
import com.velvonix.tictokgame.utils.OpenBuyVipPoint
import com.velvonix.tictokgame.utils.OpenZoPass
import com.velvonix.tictokgame.utils.OpenTransactionHistory
import com.velvonix.tictokgame.utils.OpenMyOffers
import com.velvonix.tictokgame.utils.StartWebViewExternal
import com.velvonix.tictokgame.utils.StartAssetManagerActivity
import com.velvonix.tictokgame.utils.StartHomeActivity
import com.velvonix.tictokgame.utils.StartLanguageFragmentWithResult
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.DownloadAgoraSo
import com.velvonix.tictokgame.utils.GetAppUpdateTask
import com.velvonix.tictokgame.utils.GetPermissionsTask
import com.velvonix.tictokgame.utils.GetFCMFetchTask
import com.velvonix.tictokgame.launcherTasks.AppUpdateTask
import com.velvonix.tictokgame.launcherTasks.PermissionsTask
import com.velvonix.tictokgame.launcherTasks.GetFCMTokenTask
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import java.lang.ref.WeakReference
import com.velvonix.tictokgame.utils.LogMessage
import com.cydeno.logger.WLogger
import com.velvonix.tictokgame.utils.GetReferLink
import com.velvonix.tictokgame.utils.GetTermsAndConditionsUrl
import com.velvonix.tictokgame.utils.StartPaymentActivity
import com.velvonix.tictokgame.utils.GetTextChatState
import com.velvonix.tictokgame.utils.SetTextChatState
import com.velvonix.tictokgame.room.DataBaseRegistry
import com.velvonix.tictokgame.utls.Constants
import com.velvonix.tictokgame.utls.ui.NewConstants
import com.velvonix.tictokgame.data.model.OrderInfo
import com.cydeno.baazi.utils.Perferences.MelvoNorPref
import kotlinx.serialization.json.Json
import kotlinx.serialization.decodeFromString
import com.cydeno.authentication.utils.createSourceArgs
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.assetsManager.AssetsManagerActivity
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.cydeno.bridaVik.transactions.transactionsTabs.NewMainTransactionFragment
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.velvonix.tictokgame.analytics.Analytics.CydenoAnalytics
import com.velvonix.tictokgame.signupAnimation.SignUpBenefitActivityFactory
import com.velvonix.tictokgame.callBreakTutorial.CallBreakTutorialActivity
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.util.ContactExtractorHelper
import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.utils.UpdateTutorialCountInDb
import com.velvonix.tictokgame.utils.getProcessName
import com.velvonix.tictokgame.utils.isMainProcess
import com.velvonix.tictokgame.utils.setAmountFormat
import com.velvonix.tictokgame.utils.setupLogcatLogging
import com.cydeno.baazi.ui.Player.DynamicStringFetchListener
import com.cydeno.disaster.DisasterConstant
import com.cydeno.filedownloader.DownloadManager
import com.cydeno.networkmodule.ApiEncryption
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.uitoolkit.utils.FontCache
import com.cydeno.user.common.UserDeeplinkProcessorImpl
import com.zoplay.entertainment.R
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.plugins.RxJavaPlugins
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PriviZaHelper
import unnamed.LeaderboardDeepLinkSdkHelper
import unnamed.TournamentDeepLinkSdkHelper
import unnamed.CydenoStoreDeepLinkSdkHelper
import unnamed.XAppProvider

/**
 * Hilt generates Hilt_AppApplication as the superclass, so dependency injection for the app is set
 * up before this class's own onCreate body runs.
 */
@HiltAndroidApp
class AppApplication : Hilt_AppApplication(), DeepLinkHandler, LifecycleObserver {

    /** What this run of the app has done so far (cleared when the process ends). */
    val appSession = AppSession()

    /**
     * Order matters: handleLink asks these processors in list order and stops at the first that
     * accepts the link. The three fixed processors always come first. Each SDK helper's processor
     * is appended only when that helper returns a non-null one, so the list can hold three to
     * seven entries.
     */
    private val deepLinkProcessors: MutableList<DeepLinkProcessor> = mutableListOf(
            DeepLinkProcessorImpl,
            LoyaltyDeepLinkProcessor,
            UserDeeplinkProcessorImpl)
            .also { list ->
                PriviZaHelper().getDeepLinkProcessor()?.let { list.add(it) }
                LeaderboardDeepLinkSdkHelper().getDeepLinkProcessor()?.let { list.add(it) }
                TournamentDeepLinkSdkHelper().deepLinkProcessor?.let { list.add(it) }
                CydenoStoreDeepLinkSdkHelper().deepLinkProcessor?.let { list.add(it) }
            }

    /**
     * Resolves a link in three tiers and stops at the first tier that claims it. The activity
     * itself is asked first when it implements DeepLinkProcessor, then each entry of
     * deepLinkProcessors in order, and finally the link is opened as a plain URL. A null deepLink
     * is passed through to every tier unchanged.
     */
    override fun handleLink(deepLink: String?, activityContext: Context) {
        // This check lets a screen take over links it understands before the app-wide processors
        // see them; returning false hands the link on.
        if (activityContext is DeepLinkProcessor) {
            if (activityContext.processLink(deepLink, activityContext)) {
                return
            }
        }

        // The first processor whose processLink returns true ends the search, so a later processor
        // never sees a link that an earlier one has taken.
        for (deepLinkProcessor in deepLinkProcessors) {
            if (deepLinkProcessor.processLink(deepLink, activityContext)) {
                return
            }

        }

        // This is reached only when no processor claimed the link.
        AppLinksUtils.openUrl(activityContext, deepLink)
    }

    /** Logs a message through WLogger at debug level. */
    object AppLogger {
        /**
         * The message is wrapped in a lambda, so WLogger receives a message supplier rather than a
         * ready string.
         */
        fun log(msg: String) = com.cydeno.logger.WLogger.log { msg }
    }

    companion object {
        /**
         * Without the JvmName, the JVM getter of this property would be getInstance(), which would
         * clash with the getInstance() function below. Java callers therefore read the property as
         * instanceValue(). In the disaster process onCreate returns before assigning it, so
         * reading it there throws UninitializedPropertyAccessException.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: AppApplication
            private set

        /**
         * getInstance, getApp and requireInstance all return the same lateinit field. None of them
         * waits for it to be set.
         */
        fun getInstance(): AppApplication = instance

        /** The app's logger (WLogger at debug level). */
        fun logger(): AppLogger = AppLogger

        /** The same application, as its callers name it. */
        fun getApp(): AppApplication = instance

        /** The application context. */
        val context: Context get() = instance.applicationContext

        /** The same Crashlytics instance that getCrashlytics() returns. */
        @get:JvmName("crashlyticsValue")
        val crashlytics: FirebaseCrashlytics get() = getCrashlytics()

        /**
         * The getter of the crashlytics property is renamed with JvmName for the same reason,
         * because it would otherwise clash with this function's JVM name.
         */
        fun getCrashlytics(): FirebaseCrashlytics {
            return FirebaseCrashlytics.getInstance()
        }

        /**
         * The lock is on the companion object and covers only the read. It does not wait for
         * onCreate, so a call made before the assignment still throws.
         */
        @Synchronized
        fun requireInstance(): AppApplication {
            return instance
        }

        /**
         * Before setBackgroundState is first called, enabled is true. Each later call sets it to
         * the same value that it stores in inBackground.
         */
        private var enabled: Boolean = true

        /** The same flag as isAppEnabled(). */
        val isEnabled: Boolean get() = enabled

        /**
         * This returns the same field as isEnabled, so both reflect the last setBackgroundState
         * call.
         */
        fun isAppEnabled(): Boolean {
            return enabled
        }

        /**
         * Set by setBackgroundState from the process lifecycle; true until the first activity starts.
         */
        private var inBackground: Boolean = true

        /**
         * The app counts as being in the background until the first ON_START from the process
         * lifecycle calls setBackgroundState(false).
         */
        fun isAppInBackground(): Boolean = inBackground

        /**
         * The stored login flag is the one User keeps under isGuest.
         */
        fun isLoggedIn(): Boolean = User.defaultUser.isGuest

        /**
         * Crashlytics is given every value as a string through toString, so mapOf("level" to 3) is
         * stored as key "level" with value "3". A null map builds an empty key set, and
         * setCustomKeys is still called with it.
         */
        fun setCustomKeys(customKeys: Map<String, Any>?) {
            val customKeysAndValues =
                    CustomKeysAndValues.Builder().apply {
                        customKeys?.forEach { (k, v) -> putString(k, v.toString()) }
                    }.build()
            getCrashlytics().setCustomKeys(customKeysAndValues)
        }

        /**
         * This is driven only by the process lifecycle callbacks below. It notifies listeners
         * first, then pauses or resumes the SSE manager, and only then updates the stored flags.
         * Listeners that read isAppInBackground while being notified therefore still see the old
         * value.
         */
        fun setBackgroundState(isInBackground: Boolean) {
            AppBackgroundStateChangeHandler.notifyStateChanged(isInBackground)
            // requireInstance means this call depends on onCreate having assigned instance, which
            // it does before adding the lifecycle observer.
            SSEManagerInterface.getInstance(requireInstance()).setPaused(isInBackground)
            enabled = isInBackground
            inBackground = isInBackground
        }

        /**
         * This runs only on the first read of prefLazy. The main-process check therefore happens
         * at first access to the preferences, not when the application object is built.
         */
        private fun createAppPref(application: AppApplication): AppPref {
            // Reading preferences from any other process throws instead of returning. Callers in
            // secondary processes must not call getPref, pref or getAppPref.
            if (!isMainProcess(application)) {
                val context = application.applicationContext
                throw Exception("Can't initialize sharedPref from ${context.getProcessName()} (process name)."
                        + "SharedPref must not be initialised outside of main process")
            }
            return AppPref
        }
    }
    /**
     * lazy with the default mode is synchronized, so createAppPref runs at most once even if
     * several threads ask for the preferences together. If it throws, the next read tries again.
     */
    private val prefLazy = lazy { createAppPref(this) }
    /**
     * This is assigned in onCreate before networking is initialised. Anything that reads it
     * earlier, or in the disaster process where it is never set, throws.
     */
    lateinit var user: User
    /**
     * This guards allocateExtraMemory so that a successful allocation happens at most once per
     * process.
     */
    internal var extraMemoryAllocated = false


    /**
     * MultiDex.install must run here, before onCreate, so that classes from secondary dex files
     * can be loaded during startup.
     */
    override fun attachBaseContext(base: Context){
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
    /**
     * Startup order matters here. BaseUI is initialised before any addJob call, instance is set
     * before the lifecycle observer is added, and the user is read before Network is initialised.
     * Most of the heavy work is launched as jobs on BaseUI's scope, so onCreate returns before
     * that work finishes and the jobs can finish in any order.
     */
    override fun onCreate() {
        super.onCreate()
        val context = applicationContext
        // The process name drives the branches below. It is checked for the disaster process and
        // for the main and game processes by substring match.
        val processName = context.getProcessName()
        // This runs in every process, including the disaster process, because it comes before the
        // early return.
        DisasterConstant.initDisaster(this)
        if (processName?.contains("DisasterProcess") == true) {
            return   // Nothing else is set up in the disaster process
        }

        // BaseUI's scope and job list are used by every addJob call below, so BaseUI has to be
        // initialised first.
        BaseUI.instance.init(this)
        User.defaultUser.clearSession()

        isMainProcess(this)

        // Each addJob call registers the launched job with BaseUI, so the work runs in BaseUI's
        // scope. DownloadManager receives a lambda, so it reads the priority-download setting from
        // AppConfig each time it needs it rather than once here.
        BaseUI.instance.addJob(
            BaseUI.instance.scope.launch {
                DownloadManager.init(this@AppApplication) {
                    AppConfig.isPriorityBaseDownloadingEnable()
                }
            }
        )
        FontCache.loadFonts(applicationContext)
        instance = this

        val packageName = processName

        // register app background listener
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // This is a local flag worked out from the process name, and inside onCreate it hides the
        // imported isMainProcess function. For example, a process name that contains the
        // main_process_name string resource counts as the main process. A null or empty name makes
        // both flags false.
        val isMainProcess = !packageName.isNullOrEmpty() && packageName.contains(getString(R.string.main_process_name))
        val isGameProcess = !packageName.isNullOrEmpty() && packageName.contains(getString(R.string.game_process_name))

        // Only the game process gets "Baazi". The main process and any other process fall into the
        // else branch and get "Cydeno".
        val suffix = when {
            isGameProcess -> "Baazi"
            else -> "Cydeno"
        }

        // From API 28, processes may not share a WebView data directory. The suffix must be set
        // before any WebView is used in this process. The game process uses "Baazi" and every
        // other process uses "Cydeno".
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(suffix)
        }

        // user points at the shared default User, so later changes to that object, such as a new
        // dynamicBaseUrl or token, are seen through this field.
        user = User.defaultUser
        // The amount format is set up off the main thread from the user's currency settings, tag
        // and language. Amounts formatted before this job finishes use whatever format was in
        // effect before.
        BaseUI.instance.addJob(
            BaseUI.instance.scope.launch(Dispatchers.Default) {
                val config: CurrencyConfig = user.interfaceSettings.currencyConfig
                setAmountFormat(config.currency, config.scale, user.userTag, user.language, config.keepTrailingZeroes, config.maxAmountWithDecimal)
            }
        )

        // Most user fields are read once here and passed as values. routeHeaders and the token are
        // passed as lambdas, so Network reads them again on each use.
        Network.instance.initialize(
            user.timeStamp,
            user.isGuest,
            user.nickname,
            user.referralCode,
            user.countryCode,
            user.isOnline,
            { user.routeHeaders },
            this,
            sdkApiEncrypt(),
            object : DynamicUrlLocalStorage {

                // Network stores its current base URL through this object, which keeps it in
                // user.dynamicBaseUrl so it is still there after a restart.
                override fun getSavedUrl(): String? = user.dynamicBaseUrl

                override fun saveUrl(url: String) {
                    user.dynamicBaseUrl = url
                }
            },
            {
                // The flag is read on every call. Before migrateToken runs, the stored token is
                // decrypted with KeystoreHelper first; after migration the flag is false and the
                // stored token is used as it is. In both cases the result passes through
                // encodeSwappedBase64.
                if (SharedPref.isUserDataEncrypted) {
                    encodeSwappedBase64(KeystoreHelper.decrypt(user.token))
                } else {
                    encodeSwappedBase64(user.token)
                }
            }
        )

        // This runs on the main thread after onCreate returns, so any request that reads the token
        // before then takes the encrypted branch of the token lambda above.
        BaseUI.instance.addJob(
            BaseUI.instance.scope.launch(Dispatchers.Main) {
                migrateToken()
            }
        )

        // The optional interceptor from XAppProvider is added only when it is non-null, and it is
        // added before the SSL pinning interceptor.
        XAppProvider.interceptor?.let { interceptor ->
            Network.instance.addInterceptor(interceptor)
        }

        // The pinning interceptor is added for every process that reaches this point.
        Network.instance.addInterceptor(SSLPinningInterceptor())

        UnityHelper.initMelvoNor(this)



        initAnalyticsHandler()

        registerEventListener()


        // This is called on the main thread, so onCreate does not continue until it returns.
        TheGoldUtils.loadLibraries()

        // runDeferredStartupTasks is a suspend function, so it runs in the scope's own context
        // rather than on an explicitly chosen dispatcher.
        BaseUI.instance.addJob(
            BaseUI.instance.scope.launch {
                runDeferredStartupTasks()
            }
        )

        // The app-wide strings module is set up first, using the user's country code (empty when
        // null) and language. The core library's helper is then given the context that
        // StringsHelper exposes, so the order of these two lines matters.
        BaseUI.instance.addJob(
            BaseUI.instance.scope.launch() {
                StringsHelper.initialize(this@AppApplication, User.defaultUser.countryCode.orEmpty(), User.defaultUser.language)
                com.cydeno.corelib.utils.StringsHelper.init(StringsHelper.getContext(), DynamicStringFetchListener())
            }
        )
        if(isMainProcess) {
            AppConfig.initialize()
            BaseUI.instance.addJob(
                BaseUI.instance.scope.launch() {
                    ApkDownloaderHelper.initialize(this@AppApplication)
                }
            )
            // The base implementation does nothing. A subclass can override this to start extra
            // services in the main process.
            startOptionalServices()
        }

        // Device performance is measured off the main thread, so code that reads its result early
        // may run before the measurement has finished.
        BaseUI.instance.addJob(
            BaseUI.instance.scope.launch (Dispatchers.Default) {
                DevicePerformance.calculateDevicePerformance()
            }
        )

        // Crash reporting is switched off for the game process only. Every other process keeps
        // Crashlytics collection on.
        if (isGameProcess) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        }

        // The extra memory allocation runs on a background dispatcher so that the buffer
        // allocation does not block onCreate.
        BaseUI.instance.addJob(
            BaseUI.instance.scope.launch(Dispatchers.Default) {
                runBackgroundStartupTasks()
            }
        )
        // Until this job runs, RxJava errors that cannot be delivered still reach RxJava's default
        // handler.
        BaseUI.instance.addJob(
            BaseUI.instance.scope.launch {
                setRxErrorHandler()
            }
        )

        // These callbacks are paired with unregisterCallbacks in onTerminate.
        ActivityListener.registerCallbacks()

        // The flag starts false in each process, so allocateExtraMemory may allocate once in that
        // process.
        extraMemoryAllocated = false

        // The app-wide sound is created off the main thread. AnimationSoundFlow events that arrive
        // before this finishes reach AppwideSoundPlayer before the sound exists.
        BaseUI.instance.addJob(
            BaseUI.instance.scope.launch(Dispatchers.Default) {
                AppwideSoundPlayer.createSound(applicationContext)
            }
        )

        // Logcat logging is set up last, after all other startup steps have been started.
        setupLogcatLogging()
    }

    /**
     * The process lifecycle sends ON_STOP once the last visible activity stops, not once per
     * activity. A background session therefore starts only when no screen is showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        AppApplication.setBackgroundState(true)
        // The background change is also published on EventX as a ForterAction, so subscribers
        // outside this class can react to it.
        EventX.post(ForterAction(ForterAction.ForterActionType.AppInBackground))
        // The stored server time offset is dropped each time the app goes to the background.
        ServerTime.clearOffset()
    }

    /**
     * ON_START from the process lifecycle fires when the first activity starts. This ends the
     * initial background state, which is true until then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        AppApplication.setBackgroundState(false)
    }

    /**
     * Android does not call onTerminate on production devices, so this cleanup cannot be relied on
     * outside an emulated environment.
     */
    override fun onTerminate() {
        super.onTerminate()
        TopPopup.unregisterActivityCallbacks()
        ActivityListener.unregisterCallbacks()
        AppwideSoundPlayer.releaseSound()
    }

    /**
     * This runs at most once per process and only when the A/B variant gives a value. For example,
     * a value of 64 gives 64 * 1024 * 1024 = 67,108,864 bytes, which is allocated as one direct
     * buffer and logged under extra_memory_allocated.
     */
    internal fun allocateExtraMemory() {
        // This early return is what keeps the allocation to at most once per process.
        if (extraMemoryAllocated) return

        // A null variant skips the whole block and leaves the flag false, so a later call will
        // check the variant again.
        val extraMemoryATValue = ABVariant.getAllocateExtraMemory()
        extraMemoryATValue?.let {
            // The variant value is converted with toInt() and multiplied from megabytes to bytes.
            val memoryInByte = it.toInt() * 1024 * 1024

            // Allocate extra memory if needed
            ByteBuffer.allocateDirect(memoryInByte)

            Analytics.logEvent(
                "extra_memory_allocated",
                bundleOf("allocated_memory_in_bytes" to memoryInByte)
            )

            // The flag is set only after the allocation and the analytics event, so an exception
            // thrown by either leaves the flag false.
            extraMemoryAllocated = true
        }
    }

    /**
     * This is only reached from the main-process branch of onCreate.
     */
    open fun startOptionalServices() {
        // default implementation of start Optional Services
    }

    /**
     * This is a one-time, in-place change of the stored token. If the encrypted flag is set and a
     * token exists, the token is decrypted, stored back in plain form, and the flag is cleared so
     * that the next launch skips this step.
     */
    private fun migrateToken(){
        val pref = SharedPref
        // An empty token is left alone and the flag stays set, so the token lambda given to
        // Network still tries to decrypt whatever token is stored later.
        if(pref.isUserDataEncrypted && user.token.length > 0) {
            val decryptedToken = KeystoreHelper.decrypt(user.token)
            user.setToken(decryptedToken)
            pref.isUserDataEncrypted = false
        }
    }

    /**
     * The app-wide handlers of the EventX events that no screen handles itself. Each runs in its
     * own job on the BaseUI scope; a failing subscription is recorded in Crashlytics.
     */
    /** Sets up the analytics trackers (Google, Cydeno, CleverTap, Facebook, Adjust) once. */
    private fun initAnalyticsHandler() {
        // This is called on the main thread during onCreate, before the EventX listener is
        // registered. Any AnalyticsEvent handled later therefore reaches an initialised Analytics.
        Analytics.initialize()
    }

    /**
     * A single EventX subscription handles every app-wide event. The second callback records any
     * throwable passed to it in Crashlytics.
     */
    private fun registerEventListener() {
        // The first argument to subscribe is passed as false. The handler runs for each event
        // posted to EventX.
        EventX.subscribe(false, { event ->
                // The web page's host is held weakly by the event: it is taken now, while its poster still holds it.
                val webHost = (event as? com.velvonix.tictokgame.utils.StartWebViewForResult)?.uiHost?.get()
                // Each event gets its own coroutine on the main thread in BaseUI's scope. UI work
                // such as starting activities and showing sheets therefore happens on the main
                // thread, and handlers do not wait for one another.
                BaseUI.instance.scope.launch(Dispatchers.Main) {
                    // Events are matched by type, and any type not listed falls through to else
                    // and is ignored. Some branches cast the event's payload to a fixed type.
                    // OpenPaymentActivity uses request code 1992 with an amount of 0.0 when none
                    // is given. OpenTransactionHistory takes the first PageName whose wallet type
                    // matches, and first throws NoSuchElementException if none matches.
                    when (event) {
                        is FinishLoginNavigation -> navigateAfterLogin(event.activity, event.intentFlag, event.bundle)
                        is CallLogoutApi -> logoutFromEvent(event)
                        is OnLogout -> LoginUtils.logoutAndRestart()
                        is StartSSOActivity -> event.activity.startActivity(SSOActivity.createIntent(event.activity,
                            event.ssoType?.let { AuthMode.fromCode(it) }, event.loginFallbackResolution))
                        is OpenWebHostedGame -> launchWebHostedGame(event)
                        is PerformUnblockedActivityAction -> runWhenActivityUnblocked(event)
                        is UpdateTutorialCountInDb -> updateTutorialCount(event)
                        is GetGameTutorialData -> collectGameTutorialData(event)
                        is GetTourGameData -> fetchTourGameData(event)
                        is AnalyticsEvent -> Analytics.logEvent(event.event, event.params)
                        is LogCydeNoAnalyticsEvent -> CydenoAnalytics.logEvent(event.eventCode, event.event, event.bundle)
                        is HandleDeeplink -> AppLinksUtils.handleDeepLink(event.context, event.deeplink)
                        is OpenSignupBenefitAnimationActivity -> event.activity.startActivityForResult(
                            SignUpBenefitActivityFactory.createBenefitIntent(event.activity, null), event.benefitId)
                        is OpenCallBreakTutorial -> event.activity.startActivity(
                            Intent(event.activity, CallBreakTutorialActivity::class.java).apply { event.bundle?.let { putExtras(it) } })
                        is UpdateWaitForLocation -> UserImp.shouldWaitForLocation = event.waitForLocation
                        is ExtractUserContactsAsync -> ContactExtractorHelper.subscribeContacts(this@AppApplication)
                        is OpenPaymentActivity -> event.activity.startActivityForResult(
                            PaymentActivity.createIntent(event.activity, amount = event.amount?.toDouble() ?: 0.0), 1992)
                        is OpenBuyVipPoint -> event.activity.startActivity(PaymentActivity.createIntent(event.activity,
                            amount = event.points?.toDouble() ?: 0.0, source = event.source, fragmentType = PaymentActivity.FragmentType.BuyVipPoints))
                        is OpenZoPass -> event.activity.startActivity(PaymentActivity.createIntent(event.activity,
                            source = event.zoPassId, fragmentType = PaymentActivity.FragmentType.CydenoPass))
                        is OpenTransactionHistory -> ContainerActivity.startWithArgs(event.context,
                            ContainerActivity.FragmentTag.TRANSACTION_HISTORY, NewMainTransactionFragment.createArguments(
                            com.cydeno.bridaVik.common.models.PageName.entries.first { it.walletType == com.velvonix.tictokgame.commonDataModels.UserWalletType.fromType(event.pageSize) }, category = event.page))
                        is StartLanguageFragmentWithResult -> event.activity.startActivityForResult(ContainerActivity.createIntent(event.activity,
                            ContainerActivity.FragmentTag.LANGUAGE_FRAGMENT, createSourceArgs(event.cameFrom)), event.requestCode)
                        is com.velvonix.tictokgame.utils.ApkUpdate -> com.velvonix.tictokgame.appUpdate.AppUpdateHelper.checkUpdate(
                            event.label?.let { com.velvonix.tictokgame.utils.fromJson<com.velvonix.tictokgame.data.model.ApkUpdateModel>(it) }?.appUpdateData,
                            java.lang.ref.WeakReference(event.activity), screenSource = event.source)
                        is com.velvonix.tictokgame.utils.HandleKycFlowForActivity -> event.activity.startActivityForResult(
                            com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity.getIntent(event.activity, null), event.requestCode)
                        is com.velvonix.tictokgame.utils.TopPopupExecutePending -> TopPopup.showPendingPopup()
                        is com.velvonix.tictokgame.utils.SetGameBuddyTopBar ->
                            com.cydeno.gameBuddy.compoundViews.BuddyTopBarCompoundView(event.activity).bindToActivity(event.activity)
                        is com.velvonix.tictokgame.utils.StartWebView -> com.velvonix.tictokgame.utls.Constants.openWebView(event.context, event.url)
                        is com.velvonix.tictokgame.utils.OpenNewProfile -> com.cydeno.user.common.ProfileNavigationHelper.openProfileOrSettings(event.context,
                            showAsSuperStarProfile = !event.isEditable, userId = event.userId, sourceTag = event.metadata)
                        is com.velvonix.tictokgame.utils.StartDisputeHistory -> com.cydeno.disputehistory.DisputeHistoryActivity.start(event.context,
                            com.cydeno.disputehistory.DisputeHistoryActivity.FragmentType.TICKET_LIST_PAGE)
                        is com.velvonix.tictokgame.utils.OpenFeedbackFormFragment -> ContainerActivity.start(event.context, ContainerActivity.FragmentTag.FEEDBACK_FORM)
                        is com.velvonix.tictokgame.utils.ShareApk -> com.velvonix.tictokgame.utls.ShareUtils.shareApk(event.context)
                        is com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow ->
                            com.velvonix.tictokgame.support.CSAutomationHelper.startAutomation(event.activity, event.ymData, Bundle())
                        is com.velvonix.tictokgame.utils.StartFreshChatWithMessage -> com.velvonix.tictokgame.support.FreshChatHelper.startChatWithMessage(event)
                        is com.velvonix.tictokgame.utils.ShowFreschatFaq -> com.velvonix.tictokgame.support.FreshChatHelper.showFaq(event)
                        is com.velvonix.tictokgame.utils.StartFreshChatConversations -> com.velvonix.tictokgame.support.FreshChatHelper.startConversations(event)
                        is ClearAppDataBase -> DataBaseRegistry.clearDbs(event)
                        is DownloadAgoraSo -> AgoraSODownloader.getInstance(this@AppApplication)?.start()
                        is GetAppUpdateTask -> event.appUpdateTask(AppUpdateTask(event.payload as ApkInfoModel?, WeakReference(event.activity),
                            event.source, event.priority, event.isForced))
                        is GetPermissionsTask -> event.permissionsTask(PermissionsTask(WeakReference(event.activity), event.permissions,
                            event.isRequired, event.requestCode, event.isEnabled))
                        is GetFCMFetchTask -> event.fcmTask(GetFCMTokenTask(event.taskId, event.enabled))
                        is LogMessage -> WLogger.tag(event.tag).logDebug { event.msg }
                        is GetReferLink -> NewConstants.createSmartLink(event.params, event.listener,
                            { link, message, imageUrl -> event.function(link.orEmpty(), message.orEmpty(), imageUrl.orEmpty()) }, event.sourceType)
                        is GetTermsAndConditionsUrl -> event.url(Constants.getTermsConditionsUrl())
                        is StartPaymentActivity -> event.activity.startActivityForResult(PaymentActivity.createOrderIntent(event.activity,
                            Json.decodeFromString<OrderInfo>(event.orderInfo)), event.paymentRequestCode)
                        is GetTextChatState -> MelvoNorPref.getInstance()?.let { event.chatStatus(it.isTextChatEnabled) }
                        is SetTextChatState -> MelvoNorPref.getInstance()?.setTextChatEnabled(event.enabled)
                        is OpenMyOffers -> ContainerActivity.startWithArgs(event.context,
                            ContainerActivity.FragmentTag.MY_OFFERS_NEW, bundleOf("REQUEST_TAB_TYPE" to event.offerType))
                        is com.velvonix.tictokgame.utils.OpenTeamTournamentGame -> event.uiHost.get()?.let { (act, frag) ->
                            com.velvonix.tictokgame.util.OpenTournamentGame(event.gameDetails as com.velvonix.tictokgame.model.GameData,
                                com.cydeno.GameMode.TOURNAMENTS.mode, act, act.takeIf { frag == null }, frag, disableRetry = !event.isLive).launch() }
                        is OpenArenaActivityGame -> OpenArenaAction(event.roomId, user, event.isReplay, event.context,
                            event.payload as GameChatInfo, event.bundle, event.canPlay).run()
                        is OpenDisasterActivity -> DisasterActivity.start(event.context, ArrayList(DisasterConstant.getPendingActions()),
                            DisasterUserInfo(user.id, user.name, user.mobileNumber, country = null, state = user.stateId, firebaseInstanceId = null))
                        is HandleAmountBreakupEvent -> CoreContainerActivity.createIntent(event.currentFragment.requireContext(),
                            CoreContainerActivity.FragmentTag.PRICE_BREAK_UP_SCREEN, event.bundle ?: Bundle()).let { intent ->
                            event.launcher?.launch(intent) ?: event.currentFragment.startActivityForResult(intent, event.requestCode) }
                        is HandleAmountBreakupActivityEvent -> event.currentActivity.startActivityForResult(CoreContainerActivity.createIntent(event.currentActivity,
                            CoreContainerActivity.FragmentTag.PRICE_BREAK_UP_SCREEN, event.bundle ?: Bundle()), event.requestCode)
                        is StartWebViewExternal -> event.context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(event.url)))
                        is StartAssetManagerActivity -> event.context.startActivity(Intent(event.context, AssetsManagerActivity::class.java))
                        is StartHomeActivity -> event.context.startActivity(HomeActivityFactory.createIntent(event.context, event.tabIndex))
                        is OpenManageAddCashBottomSheet -> ManageAddCashBottomSheet.newInstance().show(event.fragmentManager, null)
                        is OpenCallBottomSheet -> CallBottomSheet.newCallInstance(event.startCallRequestBody as JsonObject).show(event.fragmentManager, CallBottomSheet::class.simpleName)
                        is com.velvonix.tictokgame.utils.HandleMinKycFlow ->
                            com.velvonix.tictokgame.kycmodule.ui.minKyc.ui.MinKycBottomSheetFragment.show(event.fragmentManager)
                        is com.velvonix.tictokgame.utils.HandleKycFlow -> event.fragment.startActivityForResult(
                            com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity.getIntent(event.fragment.requireContext(),
                                (event.kycFlowType as KycFlowType).type), event.requestCode)
                        is com.velvonix.tictokgame.utils.OpenWithdrawalMoneyFragment -> event.activityResultLauncher.launch(
                            com.cydeno.bridaVik.common.ContainerActivity.createIntent(event.context as android.app.Activity,
                                com.cydeno.bridaVik.common.ContainerActivity.FragmentType.WITHDRAW_MONEY,
                                com.cydeno.bridaVik.payouts.WithdrawMoneyFragment.newInstance(com.velvonix.tictokgame.commonDataModels.UserWalletType.fromType(event.requestCode),
                                    event.withdrawalServiceType, event.fupMigrationDetailEndPt)))
                        is com.velvonix.tictokgame.utils.ShowTopPopupToast ->
                            TopPopup.showTopPopupToast(event.data as com.velvonix.tictokgame.TopPopupToast, event.view, event.duration)
                        is com.velvonix.tictokgame.utils.StartWebViewForResult -> ContainerActivity.startForResultFromHost(java.lang.ref.WeakReference(webHost),
                            ContainerActivity.FragmentTag.WEB_VIEW_FRAGMENT, bundleOf("bundle_url" to event.url))
                        is com.velvonix.tictokgame.utils.ShareWithImageEvent ->
                            Constants.shareText(event.context, event.message, event.imageUrl, false, event.dialog)
                        is com.velvonix.tictokgame.utils.AnimationSoundFlow ->
                            if (event.enabled) AppwideSoundPlayer.playSound() else AppwideSoundPlayer.pauseSound()
                        is com.velvonix.tictokgame.utils.GameAssetsDownload -> UnityHelper.loadGameDataModel((event.gameDetails as com.velvonix.tictokgame.model.GameData).gameId) {
                            // Once the game data for the gameId has loaded, a config dialog is
                            // shown in asset-download-only mode. Its listener reports through the
                            // observer that the event supplied.
                            com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialog.newInstance(com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog.GameConfigDataType.GameData(it),
                                0, onlyAssetDownload = true).apply { setListener(GameSelectedListener(event.isAssetDownloadedObserver)) }.show(event.fragmentManager, null) }
                        is com.velvonix.tictokgame.utils.ServerAuthTeamTournament -> event.coroutineScope.launch {
                            // This runs in the coroutine scope that the event carries, not in
                            // BaseUI's scope, so cancelling the poster's scope also stops the
                            // launch.
                            launchTeamTournamentGame(event, event.payload as com.cydeno.gt.model.ServerGameInfo) }
                        is com.velvonix.tictokgame.utils.OpenSocialBirthDetailsEditFragment -> PriviZaHelper().showBirthDetailsEditFragment(event.formData,
                            event.fragmentManager, event.agentId, event.source, event.formId, event.requestKey, event.requestDataKey)
                        else -> Unit
                    }
                }
        }, { getCrashlytics().recordException(it) })
    }

    /**
     * These two steps run in order inside one BaseUI job: top popup callbacks are registered
     * first, then the Crashlytics user keys are updated.
     */
    private suspend fun runDeferredStartupTasks() {
        registerTopPopupCallbacks()
        updateCrashlyticsUserKeys()
    }

    /**
     * This is called from a Dispatchers.Default job, so allocateExtraMemory runs off the main
     * thread during startup.
     */
    private fun runBackgroundStartupTasks() {
        allocateExtraMemory()
    }

    internal fun setCrashlyticsUserKeys() {
        getCrashlytics().setUserId(user.id)
    }

    /**
     * The pref property and getAppPref both go through this method, so an override in a subclass
     * changes all three ways of getting the preferences.
     */
    open fun getPref(): AppPref {
        return prefLazy.value
    }

    /**
     * Without the JvmName, this getter would get the JVM name getPref(), which would clash with
     * the open function above.
     */
    val pref: AppPref
        @JvmName("prefValue") get() = getPref()

    fun getAppPref(): AppPref = getPref()

    /**
     * The object returned here is handed to Network.initialize in onCreate. A subclass can
     * override this to supply different API encryption.
     */
    open fun sdkApiEncrypt(): ApiEncryption {
        return AppSdkApiEncrypt()
    }

    /**
     * This replaces RxJava's global error handler for the whole process. Errors that cannot be
     * delivered are then recorded in Crashlytics instead of going to RxJava's default handling.
     */
    private fun setRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            getCrashlytics().recordException(throwable)
        }
    }

}
