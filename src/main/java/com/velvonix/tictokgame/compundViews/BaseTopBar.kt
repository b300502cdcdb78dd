/*
 * Base for the home top bar, a FrameLayout whose subclasses supply five UI handlers for spinner,
 * wallet, notifications, check-in and profile, which many public methods delegate to. initialize
 * stores the home callbacks, creates the old and new daily spinners, ties their timers to the
 * activity lifecycle and registers a local broadcast receiver that feeds check-in state and
 * spinner data. spinnerExperiment picks which spinner gets broadcast data, two wallet flags gate
 * balance updates, and spinners that arrive during a pending location check wait until the
 * launch-if-needed methods run. release tears down what initialize set up.
 */
package com.velvonix.tictokgame.compundViews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvonix.tictokgame.activities.DailySpinner
import com.velvonix.tictokgame.activities.DailySpinnerCallback
import com.velvonix.tictokgame.activities.DailySpinnerNew
import com.velvonix.tictokgame.checkinFeature.utils.DailyCheckInHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.CheckInUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.NotificationUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.ProfileUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.SpinnerUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.WalletUIHandler
import com.velvonix.tictokgame.data.model.DailyCheckInModel
import com.velvonix.tictokgame.data.model.DailyCheckInNotifModel
import com.velvonix.tictokgame.data.model.UserStatus
import com.velvonix.tictokgame.data.model.WalletUiModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.remote.isPrimaryOff
import com.velvonix.tictokgame.spinner.HomeSpinnerDetails
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.spinner.SpinnerModel
import com.velvonix.tictokgame.spinner.model.SpinnerDetailsV2
import com.velvonix.tictokgame.spinner.model.SpinnerExperiment
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.user.common.ProfileNavigationHelper
import kotlin.jvm.JvmOverloads
import com.velvonix.tictokgame.perferences.SharedPref

abstract class BaseTopBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Both spinners are lateinit and are set only in initSpinners; any method that reaches them
     * earlier throws UninitializedPropertyAccessException, which release avoids with isInitialized
     * checks.
     */
    private lateinit var newDailySpinner: DailySpinnerNew
    private lateinit var dailySpinner: DailySpinner
    /**
     * One check-in handler instance is passed to every check-in UI call, so whatever state it
     * holds is shared across them.
     */
    private val checkInHandler = DailyCheckInHandler()
    /**
     * Each handler getter is called afresh at every use; this class never caches the returned
     * handler.
     */
    abstract fun getSpinnerUIHandler(): SpinnerUIHandler
    abstract fun getWalletUIHandler(): WalletUIHandler
    abstract fun getNotificationUIHandler(): NotificationUIHandler
    abstract fun getCheckInUIHandler(): CheckInUIHandler
    abstract fun getProfileUIHandler(): ProfileUIHandler
    /**
     * Defaults to OLD and only decides which spinner receives broadcast spinner data; the other
     * methods each target a fixed spinner.
     */
    var spinnerExperiment = SpinnerExperiment.OLD
    open fun setUserStatus(status: UserStatus) {}
    /**
     * Both wallet flags start true, and both must stay true, with isPrimaryOff false, for
     * updateWalletBalance to show a balance.
     */
    private var isWalletEnabled = true
    private var isPointsEnabled = true
    /**
     * Registers with LocalBroadcastManager, so only broadcasts sent inside this app process reach
     * the receiver.
     */
    private fun registerReceiver() {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(homeTopBarBroadcastReceiver, HomeTopBarBroadcastReceiver.createIntentFilter())
    }

    private fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(homeTopBarBroadcastReceiver)
    }

    /**
     * Forwards check-in status and check-in data to the check-in handler, and spinner data to one
     * of the two spinners.
     */
    val homeTopBarBroadcastReceiver = HomeTopBarBroadcastReceiver(object :
        HomeTopBarBroadcastReceiver.Callback {
        override fun onCheckInStatus(status: Int?) {
            getCheckInUIHandler().onCheckInStatus(checkInHandler, status)
        }

        override fun onSpinnerData(homeSpinnerDetails: String) {
            // Routes the raw spinner string to the spinner chosen by the current experiment; the
            // other spinner gets nothing.
            when (spinnerExperiment) {
                SpinnerExperiment.OLD -> {
                    dailySpinner.setSpinnerData(homeSpinnerDetails)
                }

                SpinnerExperiment.NEW -> {
                    newDailySpinner.setSpinnerData(homeSpinnerDetails)
                }
            }
        }

        override fun onCheckInData(model: DailyCheckInNotifModel?) {
            getCheckInUIHandler().onCheckInData(checkInHandler, model)
        }
    })

    /** The home screen this bar reports to; set by initialize. */
    private var callbacks: HomeTopBarCallbacks? = null

    /** A spinner that came to auto-launch while the location check was pending. */
    private var pendingSpinner: Pair<SpinnerModel, Long>? = null
    /**
     * Holds only one waiting new-spinner request, as pendingSpinner does; a later pending launch
     * overwrites the earlier one.
     */
    private var pendingNewSpinner: Pair<SpinnerNewModel, Long>? = null

    /** The form the home screen calls: initialize. */
    fun init(listener: HomeTopBarCallbacks, apiService: ApiService, context: AppCompatActivity) =
        initialize(listener, apiService, context)

    /**
     * Overrides must call super: without it callbacks stays null and the lateinit spinners are
     * never created.
     */
    @CallSuper
    open fun initialize(listener: HomeTopBarCallbacks, apiService: ApiService, context: AppCompatActivity) {
        callbacks = listener
        // initSpinners must run before bindSpinner, which is handed both lateinit spinners.
        initSpinners(listener, context)
        getNotificationUIHandler().openNotifications(context)
        getSpinnerUIHandler().bindSpinner(apiService, dailySpinner, newDailySpinner)
    }

    fun updateWalletBalance(balance: Double) {
        // Example: after disablePoints, or a wallet model with isAvailable false, balance updates
        // are ignored until setWalletUiModel sets the flag back on.
        if (!isPrimaryOff() && isWalletEnabled && isPointsEnabled) {
            getWalletUIHandler().showWalletAmount(balance)
        }
    }

    fun setupDailySpinner(homeSpinnerDetails: HomeSpinnerDetails) {
        dailySpinner.bindSpinnerDetails(homeSpinnerDetails)
    }

    /**
     * The loading state goes straight through as the hide flag of the VIP plus icon.
     */
    fun setWalletLoading(isLoading: Boolean) {
        getWalletUIHandler().hideVipPlusIcon(isLoading)
    }


    fun showDailySpinner(spinnerModel: SpinnerModel, refreshTime: Long, isInstantPlusEnabled: Boolean) {
        dailySpinner.showSpinner(spinnerModel, refreshTime, isInstantPlusEnabled)
    }

    fun onSpinnerClicked(type: String?, refType: String?) {
        getSpinnerUIHandler().onClicked(dailySpinner, type, refType)
    }

    fun startSpinner() {
        dailySpinner.resumeSpinner()
    }

    fun initSpinners(callback: DailySpinnerCallback, activity: AppCompatActivity) {
        dailySpinner = DailySpinner(callback, activity)
        newDailySpinner = DailySpinnerNew(callback, activity)
        // onDestroy unregisters the receiver and stops both spinners' timers; pause and resume
        // only hide and restart the new spinner's timer.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                unregisterReceiver()
                dailySpinner.cancelTimers()
                newDailySpinner.stopTimers()
            }

            override fun onPause(owner: LifecycleOwner) {
                newDailySpinner.hideTimer()
            }

            override fun onResume(owner: LifecycleOwner) {
                newDailySpinner.reStartTimer()
            }
        })
        // Registered after both spinners are assigned, so a broadcast can never reach an
        // unassigned lateinit spinner.
        registerReceiver()
    }

    fun setUserPic(name: String? = null, profileUri: String? = null) {
        getProfileUIHandler().updateProfile(name, profileUri)
    }

    fun setVipPoints(points: String) {
        // VIP points are ignored while isPrimaryOff is true.
        if (isPrimaryOff()) return
        getWalletUIHandler().showVipPoints(points)
    }


    fun resetWalletUi() {
        getWalletUIHandler().hideVipPoints()
    }

    fun openProfile(context: Context) {
        // The analytics event is posted before navigating to profile or settings.
        EventX.post(AnalyticsEvent("New_Profile_Visit"))
        ProfileNavigationHelper.openProfileOrSettings(context)
    }

    fun setWalletUiModel(model: WalletUiModel) {
        // isVisible drives the wallet flag and isAvailable drives the points flag; these are the
        // only lines that can set either flag back to true.
        isWalletEnabled = model.isVisible
        isPointsEnabled = model.isAvailable
        getWalletUIHandler().bindWalletModel(model)
    }

    fun disablePoints() {
        // Turns off later balance updates through updateWalletBalance before the handler is told.
        isPointsEnabled = false
        getWalletUIHandler().showWalletDash()
    }

    fun disableWallet() {
        // Like disablePoints, this blocks later balance updates until setWalletUiModel enables the
        // wallet again.
        isWalletEnabled = false
        getWalletUIHandler().hideWallet()
    }

    /**
     * The ghost-info getters only delegate to the wallet or spinner handler and return whatever
     * that handler returns.
     */
    fun getWalletGhostInfoData() = getWalletUIHandler().getWalletGhostViewInfo()

    // Vip Plus Ghost View
    fun getVipPointsGhostInfoData() = getWalletUIHandler().getVipGhostViewInfo()

    // Zo Pass Ghost View
    fun getZoPassGhostInfoData() = getWalletUIHandler().getZoPassGhostViewInfo()

    // Vip Plus Intro Ghost View
    fun getVipIntroGhostInfoData() = getWalletUIHandler().getVipIntroGhostViewInfo()

    // Spinner Ghost View
    fun getSpinnerGhostInfoData() = getSpinnerUIHandler().getSpinnerGhostViewInfo()
    fun clearNotifications() {
        getNotificationUIHandler().hideNotifications()
    }

    fun setNewSpinnerResult(timer: Long?, status: String?) {
        // A null timer or status is passed on to the new spinner unchanged.
        newDailySpinner.showTimerLock(timer, status)
    }

    fun updateNewSpinnerTexts(header: String?, footer: String?) {
        newDailySpinner.onSpinnerClick(header, footer)
    }

    fun showNewSpinner(spinnerModel: SpinnerNewModel, timerTime: Long, timerLockTime: Long?, isInstantPlusEnabled: Boolean) {
        newDailySpinner.bindSpinnerModel(spinnerModel, timerTime, timerLockTime, isInstantPlusEnabled)
    }

    fun setupNewDailySpinner(homeSpinner: SpinnerDetailsV2) {
        newDailySpinner.applySpinnerDetails(homeSpinner)
    }

    fun startNewSpinner() {
        newDailySpinner.resumeDailySpinner()
    }

    fun setNotificationData(data: String) {
        // The notification text is shown together with the check-in handler's current notification
        // status.
        getNotificationUIHandler().setNotificationText(data, getCheckInUIHandler().notificationStatus(checkInHandler))
    }

    fun showCheckIn(manager: FragmentManager, model: DailyCheckInModel?, isInstantPlusEnabled: Boolean) {
        getCheckInUIHandler().showCheckIn(checkInHandler,manager, model, isInstantPlusEnabled)
    }


    fun dismissCheckIn(manager: FragmentManager, isInstantPlusEnabled: Boolean) {
        getCheckInUIHandler().dismissCheckIn(checkInHandler,manager, isInstantPlusEnabled)
    }

    /** Shows the user's current name and picture. */
    fun updateProfileImage() {
        // Reads User.defaultUser at call time, so the bar shows whatever profile image it holds at
        // that moment.
        updateProfileImage(User.defaultUser.profileImage)
    }

    /** Shows the user's name with the picture [imageUrl]. */
    fun updateProfileImage(imageUrl: String?) {
        setUserPic(User.defaultUser.name, imageUrl)
    }

    /** Opens the (old) spinner, as a deep link asks, with its source and data. */
    fun openSpinner(source: String?, deepLinkData: String?) {
        // Before initialize or after release, callbacks is null and the request is silently
        // dropped; the first argument is always null here.
        callbacks?.onSpinnerClicked(null, source, deepLinkData)
    }

    /** Opens the new spinner, as a deep link asks, with its source and data. */
    fun openNewSpinner(source: String?, deepLinkData: String?) {
        callbacks?.onNewSpinnerClicked(null, source, deepLinkData)
    }

    /** Opens the daily check-in, as a deep link asks. */
    fun openCheckIn(manager: FragmentManager, shouldRefresh: Boolean) {
        getCheckInUIHandler().launchCheckIn(checkInHandler, manager, shouldRefresh)
    }

    /** Sets up the check-in icon from the home config. */
    fun setupCheckIn(manager: FragmentManager, model: DailyCheckInModel?, shouldRefresh: Boolean) {
        showCheckIn(manager, model, shouldRefresh)
    }

    fun showNotificationCount(count: String) {
        setNotificationData(count)
    }

    /** Which spinner the bar runs (the home config's experiment). */
    @JvmName("applySpinnerExperiment")
    fun setSpinnerExperiment(experiment: SpinnerExperiment) {
        // The JVM name differs because the spinnerExperiment property already generates a
        // setSpinnerExperiment setter with the same signature, which would clash.
        spinnerExperiment = experiment
    }

    /**
     * Opens the spinner by itself after the home config, unless the location check is pending:
     * then it waits for launchSpinnerIfNeeded.
     */
    fun autoLaunchSpinner(spinnerModel: SpinnerModel, loadTime: Long, isGeoCheckPending: Boolean) {
        // Example: while the check is pending, the model and load time wait in pendingSpinner and
        // nothing shows until launchSpinnerIfNeeded; otherwise the spinner opens at once with
        // instant-plus off.
        if (isGeoCheckPending) {
            pendingSpinner = spinnerModel to loadTime
        } else {
            showDailySpinner(spinnerModel, loadTime, false)
        }
    }

    fun autoLaunchNewSpinner(spinnerModel: SpinnerNewModel, loadTime: Long, launchSource: String?, isGeoCheckPending: Boolean) {
        if (isGeoCheckPending) {
            pendingNewSpinner = spinnerModel to loadTime
        } else {
            // Opens right away with no lock time and instant-plus off.
            newDailySpinner.bindSpinnerModel(spinnerModel, loadTime, null, false)
        }
    }

    /** Opens the spinner that waited for the location check, if one did. */
    fun launchSpinnerIfNeeded() {
        // Shows the held spinner at most once; the slot is cleared afterwards, so a second call
        // with nothing pending does nothing.
        pendingSpinner?.let { (model, loadTime) -> showDailySpinner(model, loadTime, false) }
        pendingSpinner = null
    }

    fun launchNewSpinnerIfNeeded() {
        // Works like launchSpinnerIfNeeded for the new spinner, binding with no lock time and
        // instant-plus off.
        pendingNewSpinner?.let { (model, loadTime) -> newDailySpinner.bindSpinnerModel(model, loadTime, null, false) }
        pendingNewSpinner = null
    }

    /** After the new spinner closed: its unlock time and streak progress. */
    fun updateNewSpinner(runTime: Long, streakProgress: String?) {
        setNewSpinnerResult(runTime, streakProgress)
    }

    fun setWalletBalance(balance: Double) {
        updateWalletBalance(balance)
    }

    fun hideVipPoints() {
        resetWalletUi()
    }

    /** Shows the loyalty badge (level name and badge image) where the bar has one. */
    open fun setLoyaltyBadge(levelName: String?, badgeUrl: String?) {}

    /** Whether the loyalty programme shows on the bar. */
    open fun setLoyaltyEnabled(isEnabled: Boolean) { SharedPref.isLoyaltyEnabled = isEnabled }

    fun hideNotificationBell() {
        clearNotifications()
    }

    /** Hides the wallet's add-cash entry. */
    fun hideAddCash() {
        // Passes true, the same call setWalletLoading makes while loading.
        getWalletUIHandler().hideVipPlusIcon(true)
    }

    /** Lets go of the bar's timers and receiver (the screen is going). */
    fun release() {
        unregisterReceiver()
        // The isInitialized checks let release run before initialize without throwing.
        if (::dailySpinner.isInitialized) dailySpinner.cancelTimers()
        if (::newDailySpinner.isInitialized) newDailySpinner.stopTimers()
        // Clearing callbacks turns later openSpinner and openNewSpinner calls into no-ops.
        callbacks = null
    }
}
