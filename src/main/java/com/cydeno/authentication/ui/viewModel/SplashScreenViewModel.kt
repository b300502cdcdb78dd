/*
 * Drives the splash screen: it runs the startup tasks, records each finished one in
 * taskProgressMap and emits StartAppFlow once TaskProgress.checkAndHandleTasks lets it through.
 * The init block starts the work. Some steps only launch coroutines or server calls and return at
 * once, while others suspend, so the tasks overlap. Every finished task goes through
 * taskCompleted, which updates the progress LiveData and may call dispatchTaskProgress or
 * emitStartAppFlow. The UI observes three Event streams (splash screens, internet strip, retry
 * dialogs) plus a percentage. Shared mutable state such as appLaunchData, pingMillis,
 * pendingTaskCount and isNewGuest is read when the final StartAppFlow event is built.
 */
package com.cydeno.authentication.ui.viewModel

import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.audio.CydenoSoundHelper
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.Decompress
import com.velvonix.tictokgame.abTesting.ABTestingExperimentApiRequest
import com.velvonix.tictokgame.abTesting.ABTestingExperimentApiResponse
import com.velvonix.tictokgame.abTesting.ABTestingHelper
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.SoundManagerItem
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.ConnectivityCheckerUseCase
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.MobilePermissionSync
import com.velvonix.tictokgame.utils.PermissionPref
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.notNullOrLog
import com.cydeno.authentication.auth.callbacks.AuthFlow
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.InternetInfo
import com.cydeno.authentication.auth.callbacks.SplashDialogEvents
import com.cydeno.authentication.auth.callbacks.SplashDialogEvents.HideRetryDialog
import com.cydeno.authentication.auth.callbacks.SplashDialogEvents.ShowRetryDialog
import com.cydeno.authentication.auth.callbacks.SplashInternetEvents
import com.cydeno.authentication.auth.callbacks.SplashInternetEvents.HideInternetStrip
import com.cydeno.authentication.auth.callbacks.SplashInternetEvents.ShowInternetStrip
import com.cydeno.authentication.auth.callbacks.SplashScreenEvents
import com.cydeno.authentication.auth.callbacks.SplashScreenEvents.FetchPreSignupBg
import com.cydeno.authentication.auth.callbacks.SplashScreenEvents.ShowConsentScreen
import com.cydeno.authentication.auth.callbacks.SplashScreenEvents.ShowDynamicSplash
import com.cydeno.authentication.auth.callbacks.SplashScreenEvents.ShowNotificationPromoBanner
import com.cydeno.authentication.auth.callbacks.SplashScreenEvents.StartAppFlow
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData
import com.cydeno.authentication.auth.callbacks.TaskProgress
import com.cydeno.authentication.auth.callbacks.TaskProgressOrder
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.helpers.downloadAuthSoundFiles
import com.cydeno.authentication.auth.helpers.hasAdsDeeplink
import com.cydeno.authentication.auth.remote.model.AppLaunchData
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse
import com.cydeno.authentication.auth.remote.model.UserMigrationType
import com.cydeno.authentication.auth.remote.useCases.HandleAuthenticate
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import com.cydeno.authentication.auth.repository.ErrorType
import com.cydeno.authentication.pref.AuthenticationPref
import com.cydeno.authentication.remote.ApiService
import com.cydeno.authentication.ui.activity.AppStartFailCase
import com.cydeno.authentication.ui.activity.AppStartFailCase.APP_LAUNCH_CONFIG_FAILED
import com.cydeno.authentication.ui.activity.AppStartFailCase.DEFAULT_FAILED_HANDLING
import com.cydeno.authentication.ui.activity.AppStartFailCase.DirectGuestAuthenticationFailed
import com.cydeno.authentication.ui.activity.AppStartFailCase.FONT_LOAD_FAILED
import com.cydeno.authentication.ui.activity.AppStartFailCase.UrlBlocked
import com.cydeno.authentication.ui.activity.GuestLoginFailureType.ExitType
import com.cydeno.authentication.ui.activity.GuestLoginFailureType.RendavikType
import com.cydeno.authentication.ui.model.AppIntroRequest
import com.cydeno.authentication.ui.model.AppIntroResponse
import com.cydeno.authentication.ui.model.LanguagesData
import com.cydeno.authentication.ui.model.UnityStringsFileApiResponse
import com.cydeno.authentication.utils.getLocalisedTexts
import com.cydeno.corelib.utils.PingListener
import com.cydeno.corelib.utils.PingPongObserver
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.utils.FontCache
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RendavikData

class SplashScreenViewModel : BaseViewModel() {
    /**
     * Created on first access and bound to viewModelScope, so its coroutines are cancelled when
     * the view model is cleared.
     */
    internal val connectivityChecker: ConnectivityCheckerUseCase by lazy {
        ConnectivityCheckerUseCase(viewModelScope, ConnectivityCheckerUseCase.SrcPage.Splash)
    }

    /**
     * Stays null until assignAppLaunchData sets it. While set, fetchAppLaunchData skips the
     * network fetch, and direct guest login, retries and StartAppFlow all read it.
     */
    private var appLaunchData: AppLaunchData? = null
    private var languages: ArrayList<LanguagesData>? = null

    /** The members that the view model's split-out pieces reach by these names. */
    internal val splashEvents get() = splashScreenEvents

    /**
     * Resolves AuthRepository.getInstance() on every read instead of caching it in a field.
     */
    internal val authRepository: AuthRepository get() = getAuthRepository()

    /**
     * pingMillis is later passed as pingValue in StartAppFlow. getSplashConfigData also overwrites
     * it with the server's timeDurationInMillis.
     */
    internal fun assignPingMillis(millis: Long) {
        pingMillis = millis
    }

    internal fun assignLanguages(languageData: ArrayList<LanguagesData>) {
        languages = languageData
    }

    internal fun assignAppLaunchData(data: AppLaunchData) {
        appLaunchData = data
    }
    private var pingMillis = 0L
    /**
     * Holds the 5 second bad-connection timer. A completed, non-cancelled job here means the BAD
     * strip is currently shown. handlePings clears it back to null after showing GOOD.
     */
    private var pingJob: Job? = null
    /**
     * Only one app-launch flow collector exists at a time, because collectAppLaunchData cancels
     * this job before starting a new one.
     */
    private var launchDataJob: Job? = null

    private val analyticsHelper = AuthAnalyticEventHelper()

    /**
     * loadFonts calls countDown on each failed load and then checks FONT_DOWNLOAD. Once this
     * callback has marked the task complete, that failure no longer raises the retry dialog.
     */
    private val countDownExecutor = CountDownExecutor(3) {
        taskCompleted(TaskProgress.FONT_DOWNLOAD)
    }

    // LiveData for UI events
    private val splashScreenEvents = MediatorLiveData<Event<SplashScreenEvents>>()
    /**
     * The connection-quality strip and the retry dialog get separate streams so the screen can
     * observe them independently of the splash navigation events.
     */
    private val internetEvents = MutableLiveData<Event<SplashInternetEvents>>()
    private val dialogEvents = MutableLiveData<Event<SplashDialogEvents>>()
    private val progressPercent = MutableLiveData<Int>()

    /**
     * Read-only view of the percentage that taskCompleted recomputes after each finished task.
     */
    val progressPercentData: LiveData<Int> = progressPercent

    /**
     * HandleAuthenticate gets a lambda that sends its server calls through makeApiCall inherited
     * from BaseViewModel, passing the flag through and handing the result to its own callback.
     */
    private val authenticateUser = HandleAuthenticate(getAuthRepository(), analyticsHelper, { call, flag, body -> makeApiCall(call, flag) { body(it) } })

    /**
     * Every TaskProgress entry starts at 0. markCompleted updates an entry, and both the progress
     * percentage and the completion check are computed from this map.
     */
    private val taskProgressMap = TaskProgress.entries.associateWith { 0 }.toMutableMap()

    init {
        // The calls run in this order on Default. fetchSplashConfigAndData and fetchAppLaunchData
        // suspend only to switch to Main. waitForApplicationProcess suspends until the application
        // job finishes, so the ping observer is attached only after that.
        viewModelScope.launch(Dispatchers.Default) {
            loadUnityStrings()
            fetchSplashConfigAndData()
            fetchAppLaunchData()
            loadFonts()
            downloadAuthSoundFiles()
            updatePermission()
            waitForApplicationProcess()
            attachPingObserver()
        }
    }

    /**
     * The returned value is not used here. The data reaches this view model through
     * getAppLaunchDataFlow, which collectAppLaunchData collects.
     */
    private fun getAppLaunchDataFromRepo() {
        viewModelScope.launch {
            getAuthRepository().getAppLaunchData(true)
        }
    }

    private fun getAuthRepository(): AuthRepository = AuthRepository.getInstance()

    fun createApiService(): ApiService = MainApiModule.getApiService(ApiService::class.java)

    fun getDialogEvents(): LiveData<Event<SplashDialogEvents>> = dialogEvents

    fun getInternetEvents(): LiveData<Event<SplashInternetEvents>> = internetEvents

    fun getSplashEvents(): LiveData<Event<SplashScreenEvents>> = splashScreenEvents

    /**
     * The listener is cleared before stopping so that no late onPing can reach handlePings.
     */
    fun stopPingObserver() {
        PingPongObserver.setListener(null)
        PingPongObserver.stop()
    }

    /**
     * Runs only when isUserLoggedIn is true, on BaseUI.scope so the upload is not cancelled with
     * the view model. Nothing is sent when no permissions are stored or isChanged is false. The
     * flag is cleared and saved before the upload, so the next run sends again only if isChanged
     * is set again.
     */
    fun updatePermission() {
        if (!isUserLoggedIn()) return
        BaseUI.scope.launch(Dispatchers.IO) {
            val permissionPref = PermissionPref
            permissionPref.refreshPermissionStatus()
            val permissions = permissionPref.getMobilePermissions() ?: return@launch
            if (permissions.isChanged.not()) return@launch
            permissions.isChanged = false
            permissionPref.saveMobilePermissions(permissions)
            // Permission names are nulled after the save, on the list sent in
            // MobilePermissionSync.
            permissions.permissionList?.forEach { it.permissionName = null }
            permissions.permissionList?.let { callServerApi { createApiService().sendPermissionInfo(MobilePermissionSync(it)) } }
        }
    }

    /**
     * Runs on Main because taskCompleted writes LiveData with .value.
     */
    suspend fun fetchAppLaunchData() {
        // Load app launch data and handle different cases
        withContext(Dispatchers.Main) {
            // case when user is logged in we do not need to do app-launch , only set guest config to locale
            if (isUserLoggedIn()) {
                // Neither the launch data nor the pre-signup background is fetched on this branch,
                // so both tasks are marked done here to keep the progress check from waiting on
                // them.
                taskCompleted(TaskProgress.FETCH_APP_LAUNCH_DATA)
                taskCompleted(TaskProgress.FETCH_PRE_SIGNUP_BG)
                // Starts the locale check with the default user's countryCode and language in
                // place of the app-launch response.
                User.defaultUser.apply { checkAndDownloadLocale(false, countryCode, language) }
                return@withContext
            }

            // Fetch new data
            if (appLaunchData != null) return@withContext
            // This line is reached only when no launch data is held. The repository data is
            // cleared, the fetch is triggered, and then the collector starts that will receive the
            // result.
            getAuthRepository().clearData()
            getAppLaunchDataFromRepo()
            collectAppLaunchData()
        }
    }

    /**
     * Copies the launch config into the default user's interface config and stores it back. The
     * ISO-2 code and the ISO-3 code go to different setters.
     */
    fun saveUserConfig(appLaunchData: AppLaunchData) {
        User.defaultUser.userInterfaceConfig.apply {
            countryCode = appLaunchData.iso2Code
            setAppInterface(appLaunchData.isGlobal)
            flagImageUrl = appLaunchData.defaultCountryDetails.flagImageUrl
            showFlag = appLaunchData.defaultCountryDetails.showFlag
            User.defaultUser.setUserInterfaceConfig(this)
            User.defaultUser.setBirthDate(appLaunchData.iso2Code)
            User.defaultUser.setCountryCode(appLaunchData.iso3Code)
        }
    }

    /**
     * Marks WAIT_FOR_APPLICATION_PROCESS only after BaseUI's application job completes. Direct
     * guest login is tried only then, and only if appLaunchData has already arrived, since
     * isDirectGuestLogin returns false while it is null.
     */
    suspend fun waitForApplicationProcess() {
        BaseUI.waitForApplicationJobCompletion()
        viewModelScope.launch {
            taskCompleted(TaskProgress.WAIT_FOR_APPLICATION_PROCESS)
            if (isDirectGuestLogin()) {
                appLaunchData?.let { startGuestLogin(it) }
            }
        }
    }

    /**
     * The preference is read on the caller's thread, while the event is set on Main because .value
     * requires it.
     */
    suspend fun getDynamicSplashSavedData() {
        val previousSavedSplashData = AuthenticationPref.getSplashScreenData()
        withContext(Dispatchers.Main) {
            // A saved splash is shown right away; a fresh one is shown by the config call
            previousSavedSplashData?.let { splashScreenEvents.value = Event(ShowDynamicSplash(it)) }
        }
    }

    /**
     * Method to fetch ABTesting experiments data
     */
    fun getExperimentsData(gid: String) {
        // The ABTesting request body carries the advertising id. handleExperimentsResponse
        // processes the reply.
        makeApiCall(
            { createApiService().postDeviceExperiments(ABTestingExperimentApiRequest(gid)) },
            false
        ) { resultWrapper ->
            handleExperimentsResponse(resultWrapper)
        }
    }

    /**
     * Each argument's toString is joined with newlines. For example, joinObjects(FONT_LOAD_FAILED,
     * "Failed to load fonts") gives the fail case's text, a newline, then "Failed to load fonts".
     */
    fun joinObjects(vararg obj: Any) : String = obj.joinToString("\n") { it.stringify() }

    private fun Any?.stringify(): CharSequence = this.toString()


    /**
     * Method to fetch splash config data
     */
    fun getSplashConfigData() {
        // Runs on BaseUI.scope with IO, so postValue is used instead of .value. Non-success
        // results are ignored, and this call marks no task.
        BaseUI.scope.launch(Dispatchers.IO) {
            val splashConfigData = callServerApi { createApiService().getSplashConfigData() }
            val defaultUser = User.defaultUser
            when (splashConfigData) {
                is ResultWrapper.OnSuccess -> {
                    if (splashConfigData.data is WalletBreakUpInterface) {
                        defaultUser.walletBreakUp = (splashConfigData.data as WalletBreakUpInterface).getWalletBreakUp()
                    }

                    splashConfigData.data.splashScreenData.apply {
                        pingMillis = timeDurationInMillis
                        // The check must come before setSplashScreenData. If the new data were
                        // saved first, the check would always see data, and a first launch would
                        // never show a splash.
                        if (AuthenticationPref.getSplashScreenData() == null) {
                            splashScreenEvents.postValue(Event(ShowDynamicSplash(this)))
                        }
                        AuthenticationPref.setSplashScreenData(this)
                    }
                    splashConfigData.data.uxCamProperty?.let {
                        defaultUser.setUxCamProperty(it)
                    }
                }

                else -> {}
            }
        }
    }

    fun getUnityStringsData() {
        makeApiCall(
            { createApiService().getClientInfo() },
            false
        ) { resultWrapper ->
            handleUnityStringsResult(resultWrapper)
        }
    }

    /**
     * A null code is logged as the text "null", since toString is applied to the nullable value.
     */
    fun reportLaunchConfigFailure(code: String?, errorMessage: String, errorBody : String) {
        Analytics.logEvent(
            "App_launch_config_failed",
            bundleOf("App_launch_config_Code" to code.toString())
        )
        dialogEvents.value = Event(
            createRetryDialogEvent(
                description = errorMessage,
                appStartFailCase = APP_LAUNCH_CONFIG_FAILED,
                errorBody
            )
        )
    }

    /**
     * The mode and flow are set on the repository before authenticating. emitStartAppFlow reads
     * the flow back, and the error payload in handleAuthenticateResult reads the mode.
     */
    fun startGuestLogin(appLaunchData: AppLaunchData) {
        getAuthRepository().setAuthMode(AuthMode.GuestLogin)
        getAuthRepository().setAuthFlow(AuthFlow.MANUAL)

        authenticateUser.authenticate(SuccessfulVerificationData.Guest) { resultWrapper ->
            handleAuthenticateResult(appLaunchData, resultWrapper)
        }
    }

    /**
     * When a bad ping arrives, a 5 second timer starts unless one is pending or the BAD strip is
     * already shown. A good ping cancels a pending timer. If BAD was shown, it shows GOOD for 1
     * second and then hides the strip. For example, pings of 120 followed by 50 within 5 seconds
     * cancel the timer, so no strip appears.
     */
    fun handlePings(ping : Long) {
        if (shouldPing(ping)) {
            if (pingJob?.isActive == true || (pingJob?.isCompleted == true && pingJob?.isCancelled != true)) return

            pingJob = viewModelScope.launch {
                delay(5000) // Delay for 5 seconds
                if (isActive) { // Check if coroutine is still active after delay
                    internetEvents.value = Event(ShowInternetStrip(InternetInfo.BAD))
                }
            }
        } else {
            if (pingJob?.isActive == true) {
                pingJob?.cancel()
            }

            // Execution continues only when pingJob is non-null, not cancelled and completed,
            // which means the BAD strip was shown. A null job or a just-cancelled job returns
            // here.
            if (pingJob?.isCancelled != false || pingJob?.isCompleted != true) return

            viewModelScope.launch {
                // Setting pingJob to null lets the next bad ping start a fresh timer.
                pingJob = null
                internetEvents.value = Event(ShowInternetStrip(InternetInfo.GOOD))
                delay(1000)
                if (isActive) {
                    internetEvents.value = Event(HideInternetStrip)
                }
            }
        }
    }

    /**
     * Config, font, URL and default failures rerun retryFailedAPIs off the main thread. A failed
     * direct guest login retries only that login, and does nothing if appLaunchData is null.
     */
    fun handleRetryDialog(appStartFailCase: AppStartFailCase) {
        when (appStartFailCase) {
            is UrlBlocked,
            APP_LAUNCH_CONFIG_FAILED,
            FONT_LOAD_FAILED,
            DEFAULT_FAILED_HANDLING -> viewModelScope.launch(Dispatchers.Default) {
                retryFailedAPIs()
            }
            is DirectGuestAuthenticationFailed -> appLaunchData?.let { startGuestLogin(it) }
        }
    }

    /**
     * Of the unfinished tasks passed in, only USER_CONSENT triggers work: the migration-type
     * handling.
     */
    fun handleConsentOrder(notCompletedTasks: List<Pair<TaskProgress, Int>>) {
        notCompletedTasks.forEach { (taskProgress, _) ->
            when(taskProgress) {
                TaskProgress.USER_CONSENT -> handleMigrationType(appLaunchData)
                else -> {}
            }
        }
    }

    /**
     * getSplashConfigData only launches its request and returns, so the saved splash is normally
     * shown before the server result arrives.
     */
    suspend fun fetchSplashConfigAndData() {
        getSplashConfigData()
        getDynamicSplashSavedData()
    }

    suspend fun loadUnityStrings() {
        getUnityStringsData()
    }

    /**
     * A ping counts as bad above 85 or when it equals -1. For example, 86 and -1 give true, while
     * 85 gives false.
     */
    fun shouldPing(ping: Long) : Boolean = ping > 85 || ping == -1L

    /**
     * Returns true only when the default user is a guest and not active. This result makes the
     * flow skip the app-launch fetch and the direct guest login data.
     */
    fun isUserLoggedIn(): Boolean {
        val user = User.defaultUser
        return user.isGuest && !user.isActive
    }

    /**
     * Returns true for every migration type except SignupFlow. Because of that, isDirectGuestLogin
     * can only proceed for SignupFlow.
     */
    fun isSignupMigration(migrationType: UserMigrationType) : Boolean = migrationType != UserMigrationType.SignupFlow

    /**
     * A successful load marks FONT_DOWNLOAD directly. A failed load counts down, logs a
     * Crashlytics error, and shows a retry dialog with FONT_LOAD_FAILED, which handleRetryDialog
     * turns into retryFailedAPIs.
     */
    fun loadFonts() {
        viewModelScope.launch {
            val isFontLoaded = FontCache.loadFontsBlocking(BaseUI.application)
            if (isFontLoaded) {
                taskCompleted(TaskProgress.FONT_DOWNLOAD)
            } else {
                countDownExecutor.countDown()
                if (TaskProgress.isCompleted(taskProgressMap, TaskProgress.FONT_DOWNLOAD)) return@launch

                val failedDescription = "Failed to load fonts"
                EventX.post(CrashlyticsEventLogError(Throwable("Failed to load fonts")))
                dialogEvents.value = Event(
                    createRetryDialogEvent(
                        description = getStringFromHelper(com.velvonix.tictokgame.core.R.string.font_load_failed),
                        appStartFailCase = FONT_LOAD_FAILED,
                        joinObjects(FONT_LOAD_FAILED, failedDescription)
                    )
                )
            }
        }
    }

    /**
     * PingPongObserver is held statically, so its listener must be removed here. Otherwise it
     * would keep calling into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        stopPingObserver()
    }

    /**
     * The reply goes to handleAppIntroResult, which syncs server time and records the
     * advertising-id history.
     */
    fun makeAppLaunchRequest(gid: String) {
        makeApiCall({ createApiService().postAppLaunch(AppIntroRequest(gid)) }, false) { resultWrapper ->
            handleAppIntroResult(resultWrapper)
        }
    }

    /**
     * The connectivity checker's dialog texts are copied into a UrlBlocked fail case, and csData
     * is left empty.
     */
    fun showUrlBlockedDialog(data: ConnectivityCheckerUseCase.DialogData) {
        val urlBlockedData = UrlBlocked(
            title = data.title,
            desc = data.description,
            csData = "",
            primaryButtonText = data.primaryCta,
            secondButtonText = data.secondaryCta
        )

        dialogEvents.value = Event(
            createRetryDialogEvent(
                description = "",
                appStartFailCase = urlBlockedData,
                joinObjects("CYDENO_NOT_REACHABLE")
            )
        )
    }

    fun handleCta(cta: String) {
        connectivityChecker.reportDialogClick(cta)
    }

    /**
     * Marks USER_CONSENT complete. handleMigrationType calls this directly for migration types
     * that need no banner or consent screen.
     */
    fun requestUserConsent() {
        taskCompleted(TaskProgress.USER_CONSENT)
    }

    /**
     * The counter is set to one pending download per localised text. decrementPendingTasks then
     * marks FETCH_PRE_SIGNUP_BG once all have finished. For example, three texts need three calls.
     * With an empty list the count is 0, and the task is marked only when decrementPendingTasks is
     * next called.
     */
    fun fetchPreSignupBg(data: AppLaunchData) {
        val textList : List<String> = getLocalisedTexts(data)

        pendingTaskCount = textList.size // Initialize task counter
        splashScreenEvents.value = Event(FetchPreSignupBg(textList))
    }

    fun requestAdvertisingId() {
        // The advertising id is fetched on the IO scheduler because the Play services lookup
        // blocks.
        Observable.fromCallable {
            fetchAdvertisingId()
        }
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<String> {
                private var disposable: Disposable? = null
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    // The subscription is added to the base view model's disposables so it is
                    // disposed along with them. It is also disposed after the first value or
                    // error.
                    disposables.add(d)
                }

                override fun onNext(id: String) {
                    // An empty id means none was available, so nothing is stored or requested.
                    if (id.isNotEmpty()) {
                        val sharedPref = SharedPref
                        sharedPref.gaId = id
                        // The registration date and the app-launch request are made only for users
                        // that are not guests. Experiments are requested for every non-empty id.
                        if (!User.defaultUser.isGuest) {
                            sharedPref.gaIdRegistrationDate =
                                SimpleDateFormat("dd/M/yyyy hh:mm").format(
                                    Date()
                                )
                            makeAppLaunchRequest(id)
                        }
                        getExperimentsData(id)
                    }
                    disposable?.dispose()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    disposable?.dispose()
                }

                override fun onComplete() {
                    disposable?.dispose()
                }
            })
    }

    /**
     * Blocking call, so it must stay off the main thread. A null id is returned as an empty
     * string.
     */
    private fun fetchAdvertisingId() : String {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(BaseUI.application)
        return adInfo.id.orEmpty()
    }

    /**
     * Deletes files in filesDir whose name, split on "-", has "unityString" in its first part and
     * a version below currentVersion in its second part. For example, with currentVersion 5,
     * "unityString-3" is deleted, "unityString-x" is read as 0 and deleted, and "unityString"
     * without a dash is kept.
     */
    fun cleanOldUnityFiles(currentVersion: Int) {
        val path =
            File(BaseUI.application.filesDir.toString())
        path.listFiles()?.let { files ->
            files.forEach { file ->
                val fileNameParts = file.name.split("-")
                val fileVersionText = fileNameParts.getOrNull(1).orEmpty()
                val fileVersionFromName = if (fileNameParts.size > 1) {
                    fileVersionText.toIntOrNull() ?: 0
                } else {
                    0
                }

                if (fileNameParts.size > 1 &&
                    fileNameParts[0].contains("unityString") &&
                    fileVersionFromName < currentVersion
                ) {
                    file.deleteRecursively()
                }
            }
        }
    }

    /**
     * The boolean result of File.delete is ignored, so a missing file is simply left as it is.
     */
    fun deleteFile(path: String) {
        val file = File(path)
        file.delete()
    }

    // Retry failed operations
    suspend fun retryFailedAPIs() {
        // fetchAppLaunchData returns early when appLaunchData is already held, so a retry
        // refetches only when no launch data has arrived.
        getSplashConfigData()
        fetchAppLaunchData()
        loadFonts()
    }

    // To track how many files have been downloaded
    private var pendingTaskCount: Int = 0

    // Call this function when a task is completed
    fun decrementPendingTasks() {
        // The count is not clamped, so any call that leaves it at 0 or below marks the task. For
        // example, from 2 the first call gives 1 and the second gives 0, which marks the task.
        pendingTaskCount -= 1

        // When all tasks are completed, mark the pre-signup background task as completed
        if (pendingTaskCount <= 0) {
            taskCompleted(TaskProgress.FETCH_PRE_SIGNUP_BG)
        }
    }

    fun saveSoundState(soundManagerItems: List<SoundManagerItem>) {
        // Runs on BaseUI.scope so the write is not cancelled when the view model is cleared.
        BaseUI.scope.launch(Dispatchers.IO) {
            CydenoSoundHelper.instance.updateSoundItems(soundManagerItems)
        }
    }

    suspend fun attachPingObserver() {
        PingPongObserver.setListener(object : PingListener {
            // The switch to Main is needed because handlePings writes LiveData with .value and
            // replaces pingJob.
            override suspend fun onPing(pingMillis: Long) {
                withContext(Dispatchers.Main) { handlePings(pingMillis) }
            }
        })
        PingPongObserver.startPingPong(1)
    }

    fun clearAnalyticsSession() {
        analyticsHelper.trackSplashLaunch()
    }

    fun checkAndDownloadLocale(isGuestData: Boolean, countryCode: String?, language: String?) {
        // Once STRING_FILE_DOWNLOAD is done, later calls return early, so isNewGuest keeps the
        // value from the first call that got past this check.
        if (TaskProgress.isCompleted(taskProgressMap, TaskProgress.STRING_FILE_DOWNLOAD)) return

        isNewGuest = isGuestData
        // With a non-empty country code, the task is marked only after the three-argument download
        // helper returns. A null or empty code marks it at once.
        if (countryCode != null && countryCode.isNotEmpty()) {
            viewModelScope.launch {
                checkAndDownloadLocale(countryCode, language.orEmpty(), this@SplashScreenViewModel)
                taskCompleted(TaskProgress.STRING_FILE_DOWNLOAD)
            }
        } else {
            taskCompleted(TaskProgress.STRING_FILE_DOWNLOAD)
        }
    }

    /**
     * Returns true when the file is missing, has no "-" in its name, or has a version below
     * currentVersion. For example, with currentVersion 4, "unityString-3" gives true and an
     * existing "unityString-4" gives false.
     */
    fun isFileOutdated(currentVersion: Int, fileName: String): Boolean {
        val localisationFile = File(BaseUI.application.filesDir, fileName)
        val fileNameParts = localisationFile.name.split("-")
        val fileVersionText = fileNameParts.getOrNull(1).orEmpty()
        val fileVersionFromName = if (fileNameParts.size > 1) {
            fileVersionText.toIntOrNull() ?: 0
        } else {
            0
        }

        return !localisationFile.exists() || fileNameParts.size < 2 || fileVersionFromName < currentVersion
    }

    /**
     * Called by TaskProgress.checkAndHandleTasks. FIRST logs the unfinished tasks and sends them
     * to analytics, while SECOND runs the consent handling for them.
     */
    fun dispatchTaskProgress(taskProgressOrder: TaskProgressOrder, notCompletedTasks: List<Pair<TaskProgress, Int>>) {

        when(taskProgressOrder) {
            TaskProgressOrder.FIRST -> {
                WLogger.tag("TaskProgress").logDebug(
                    {
                        buildNotCompletedTasksMessage(notCompletedTasks)
                    }
                )
                analyticsHelper.trackNotCompletedTasks(notCompletedTasks)
            }
            TaskProgressOrder.SECOND -> {
                handleConsentOrder(notCompletedTasks)
            }
        }
    }

    /**
     * A null description becomes an empty message, and a null fail case falls back to
     * DEFAULT_FAILED_HANDLING.
     */
    fun createRetryDialogEvent(description: String?, appStartFailCase: AppStartFailCase?, errorBody: String?) = ShowRetryDialog(
        message = description.orEmpty(),
        failCase = appStartFailCase ?: AppStartFailCase.DEFAULT_FAILED_HANDLING,
    )

    /**
     * Set by checkAndDownloadLocale and carried into StartAppFlow.
     */
    internal var isNewGuest = false

    private fun buildNotCompletedTasksMessage(notCompletedTasks: List<Pair<TaskProgress, Int>>): String {
        return "notCompletedTasks: $notCompletedTasks"
    }

    /**
     * Banner and consent flows first check for their required data. If it is missing, they show a
     * retry dialog with APP_LAUNCH_CONFIG_FAILED, which leads to retryFailedAPIs. Any other type,
     * or null launch data, marks USER_CONSENT complete at once.
     */
    fun handleMigrationType(appLaunchData: AppLaunchData?) {
        when (appLaunchData?.userMigrationType) {
            UserMigrationType.BannerFlow -> {
                val imageUrl = appLaunchData.bannerImage
                if (imageUrl != null) {
                    analyticsHelper.trackBannerShown(imageUrl)
                    splashScreenEvents.value = Event(ShowNotificationPromoBanner(imageUrl))
                } else {
                    dialogEvents.value = Event(
                        createRetryDialogEvent(
                            description = getStringFromHelper(com.cydeno.authentication.R.string.banner_image_missing),
                            appStartFailCase = APP_LAUNCH_CONFIG_FAILED,
                            errorBody = getStringFromHelper(com.cydeno.authentication.R.string.banner_image_missing)
                        )
                    )
                }
            }
            UserMigrationType.ConsentFlow -> {
                if (appLaunchData.consentData != null) {
                    analyticsHelper.trackTncViewed()
                    splashScreenEvents.value = Event(ShowConsentScreen)
                } else {
                    dialogEvents.value = Event(
                        createRetryDialogEvent(
                            description = getStringFromHelper(com.cydeno.authentication.R.string.consent_data_missing),
                            appStartFailCase = APP_LAUNCH_CONFIG_FAILED,
                            errorBody = getStringFromHelper(com.cydeno.authentication.R.string.consent_data_missing)
                        )
                    )
                }
            }
            else -> {
                requestUserConsent()
            }
        }
    }

    fun clearApiCache() {
        MainApiModule.reset()
    }

    fun emitStartAppFlow() {
        // The retry dialog is hidden first so that it does not stay on screen over the next flow.
        dialogEvents.value = Event(HideRetryDialog)
        splashScreenEvents.value =
            if (isUserLoggedIn()) {
                // On this branch no launch data was fetched, so appLaunchData and authFlow are
                // sent as null.
                Event(
                    StartAppFlow(
                        appLaunchData = null,
                        isNewUdid = false,
                        pingValue = pingMillis,
                        authFlow = null,
                        isNewGuest = isNewGuest
                    )
                )
            } else {
                Event(
                    StartAppFlow(
                        appLaunchData = appLaunchData,
                        isNewUdid = getAuthRepository().hasIntelligentData(),
                        pingValue = pingMillis,
                        authFlow = getAuthRepository().getAuthFlow(),
                        isNewGuest = isNewGuest
                    )
                )
            }
    }

    /**
     * collectLatest cancels handling of an older emission when a newer one arrives.
     * FETCH_APP_LAUNCH_DATA is marked before the response is handled.
     */
    fun collectAppLaunchData() {
        if (isUserLoggedIn()) return

        launchDataJob?.cancel()
        launchDataJob = viewModelScope.launch {
            getAuthRepository().getAppLaunchDataFlow().collectLatest {
                when (it) {
                    is AuthRepoResponse.OnSuccess -> {
                        taskCompleted(TaskProgress.FETCH_APP_LAUNCH_DATA)
                        handleAppLaunchResponse(it)
                    }
                    is AuthRepoResponse.OnFailure -> {
                        // Only a ServerError supplies a code. Other error types report a null
                        // code, which is logged as "null".
                        reportLaunchConfigFailure((it.errorType as? ErrorType.ServerError)?.message, it.errorMessage, "")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Must run on the main thread because progressPercent is set with .value. Each call records
     * the task, recomputes the percentage, and lets TaskProgress decide whether to dispatch
     * progress or start the app flow.
     */
    fun taskCompleted(task: TaskProgress) {
        TaskProgress.markCompleted(taskProgressMap, task)
        progressPercent.value = TaskProgress.progressPercent(taskProgressMap)
        TaskProgress.checkAndHandleTasks(taskProgressMap,
            ::dispatchTaskProgress,
            {
                emitStartAppFlow()
            }
        )
    }

    /**
     * Clears the saved theme data
     */
    fun deleteThemeData() {
        // The theme data is checked and deleted on IO, so the file work stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            if (ThemeUtils.isThemeDataPresent()) ThemeUtils.deleteThemeData()
        }
    }

    fun decompressArchive(fileArchPath: String, filePath: String) {
        // Create a Decompress object and call the unzip() method
        val decompress = Decompress(fileArchPath, filePath)
        // The unzip runs on the caller's thread.
        decompress.unzip()
    }

    /**
     * Every condition must hold: launch data present, isNewUdid true, a default language set,
     * direct guest login not disabled, and migration type SignupFlow. Only after a 1.5 second
     * delay does the result come from hasAdsDeeplink.
     */
    suspend fun isDirectGuestLogin(): Boolean {
        val appLaunchData = appLaunchData ?: return false
        if (appLaunchData.isNewUdid != true) return false
        if (appLaunchData.defaultLanguage == null) return false
        if (appLaunchData.allowDirectGuestLogin == false) return false
        if (isSignupMigration(appLaunchData.userMigrationType)) return false
        delay(1500)
        return hasAdsDeeplink()
    }

    /**
     * Pairs an iterator with a function that renders each element as text.
     */
    data class FileArchIterator(
        val iterator: Iterator<Any>,
        val toString: (Any) -> String
    )

    /**
     * On success, the data is stored in ABTestingHelper and each experiment is logged as an
     * analytics user property, with experimentId as the key and variant as the value. The wrapper
     * is returned unchanged.
     */
    private fun <T> handleExperimentsResponse(resultWrapper: ResultWrapper<T>): ResultWrapper<T> {
        val defaultUser = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess -> {
                // Update Wallet break-up
                if (resultWrapper.data is WalletBreakUpInterface) {
                    defaultUser.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // Handle data
                val experimentsData = resultWrapper.data as ABTestingExperimentApiResponse
                ABTestingHelper.experimentsData = experimentsData.notNullOrLog("null experiments data")
                experimentsData.experiments.forEach { experiment ->
                    Analytics.logUserProperty(experiment.experimentId, experiment.variant)
                }
            }
            is ResultWrapper.OnServerError -> {
            }
            is ResultWrapper.OnNetworkError -> {
            }
            else -> {}
        }
        return resultWrapper
    }

    /**
     * On success, old string files are deleted on IO. An unparsable currentVersion becomes 0, so
     * no file whose name version is 0 or higher is deleted.
     */
    private fun <T> handleUnityStringsResult(resultWrapper: ResultWrapper<T>): ResultWrapper<T> {
        val defaultUser = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess -> {
                // Update Wallet break-up
                if (resultWrapper.data is WalletBreakUpInterface) {
                    defaultUser.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // Handle data
                val unityStrings = resultWrapper.data as UnityStringsFileApiResponse
                BaseUI.scope.launch(Dispatchers.IO) {
                    cleanOldUnityFiles(unityStrings.unityClientInfo.currentVersion.toIntOrNull() ?: 0)
                }
            }
            is ResultWrapper.OnServerError -> {
                val errorBody = resultWrapper.errorBody
                val code = resultWrapper.code
                val errorMessage = resultWrapper.errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.default_server_error)
            }
            is ResultWrapper.OnNetworkError -> {
                val throwable = resultWrapper.error
            }
            else -> {}
        }
        return resultWrapper
    }

    /**
     * On success, the locale download starts from the launch data. When defaultLanguage is null,
     * isGuestData is true and the country code is null, so the string task is marked at once.
     */
    private fun <T> handleAuthenticateResult(appLaunchData: AppLaunchData, resultWrapper: ResultWrapper<T>): ResultWrapper<T> {
        val defaultUser = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess -> {
                // Update Wallet break-up
                if (resultWrapper.data is WalletBreakUpInterface) {
                    defaultUser.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // Handle data
                val authResponse = resultWrapper.data as AuthenticateResponse
                checkAndDownloadLocale(
                    isGuestData = appLaunchData.defaultLanguage == null,
                    countryCode = appLaunchData.defaultLanguage,
                    language = appLaunchData.iso2Code
                )
            }
            is ResultWrapper.OnServerError -> {
                val errorBody = resultWrapper.errorBody
                val code = resultWrapper.code
                val errorMessage = resultWrapper.errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.default_server_error)
                // The dialog shows the numeric code, and its fail case carries a payload built
                // from the repository's state. handleRetryDialog retries this fail case by calling
                // startGuestLogin again.
                dialogEvents.value = Event(
                    createRetryDialogEvent(
                        description = "$code",
                        appStartFailCase = DirectGuestAuthenticationFailed(
                            guestLoginFailureButton = RendavikType(
                                RendavikData.createLoginErrorPayload(
                                    code,
                                    getAuthRepository().currentValue,
                                    getAuthRepository().countryIso3,
                                    getAuthRepository().authMode,
                                    null
                                )
                            )
                        ),
                        errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.core.R.string.default_error_message)
                    )
                )
            }
            is ResultWrapper.OnNetworkError -> {
                val throwable = resultWrapper.error
                // A network failure uses the ExitType button, not the payload used for server
                // errors.
                dialogEvents.value = Event(
                    createRetryDialogEvent(
                        description = "onNetworkError",
                        appStartFailCase = DirectGuestAuthenticationFailed(guestLoginFailureButton = ExitType),
                        getStringFromHelper(com.velvonix.tictokgame.core.R.string.default_error_message)
                    )
                )
            }
            else -> {}
        }
        return resultWrapper
    }

    /**
     * On success, the server time is logged and passed to ServerTime multiplied by 1000, so 100
     * becomes 100000. The advertising-id history property is logged only while getHasGAidStatus2
     * is false, and setHasGAidStatus(true) is stored after it.
     */
    private fun <T> handleAppIntroResult(resultWrapper: ResultWrapper<T>): ResultWrapper<T> {
        val defaultUser = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess -> {
                // Update Wallet break-up
                if (resultWrapper.data is WalletBreakUpInterface) {
                    defaultUser.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // Handle data
                val data = resultWrapper.data as AppIntroResponse
                Analytics.logEvent("splash_server_time", bundleOf("time" to data.serverTime))
                ServerTime.updateOffset(data.serverTime * 1000)
                AuthenticationPref.apply {
                    if (!getHasGAidStatus2()) {
                        Analytics.logUserProperty("GaIdHistory", if (data.isNewGaId) "NewGAId" else "OldGAID")
                        setHasGAidStatus(true)
                    }
                }
            }
            else -> {}
        }
        return resultWrapper
    }
}
