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
import com.velvonix.tictokgame.spinner.SpinnerModel
import com.velvonix.tictokgame.spinner.model.SpinnerDetailsV2
import com.velvonix.tictokgame.spinner.model.SpinnerExperiment
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.user.common.ProfileNavigationHelper
import kotlin.jvm.JvmOverloads

/**
 * Subclasses supply the UI handlers and must call initialize before any spinner method. Both
 * spinners are lateinit and only initSpinners sets them, so an earlier call throws.
 */
abstract class BaseTopBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private lateinit var newDailySpinner: DailySpinnerNew
    private lateinit var dailySpinner: DailySpinner
    /**
     * The same instance is passed to every check-in and notification-status call on this bar.
     */
    private val checkInHandler = DailyCheckInHandler()
    abstract val spinnerUIHandler: SpinnerUIHandler
    abstract val walletUIHandler: WalletUIHandler
    abstract val notificationUIHandler: NotificationUIHandler
    abstract val checkInUIHandler: CheckInUIHandler
    abstract val profileUIHandler: ProfileUIHandler
    /**
     * Read on every spinner-data broadcast, so changing it reroutes later data between the old and
     * new spinner.
     */
    var spinnerExperiment = SpinnerExperiment.OLD
    open fun setUserStatus(status: UserStatus) {}
    /**
     * Both must be true for updateWalletBalance to show anything. They are changed only by
     * setWalletUiModel, disablePoints and disableWallet.
     */
    private var isWalletEnabled = true
    private var isPointsEnabled = true
    private fun registerReceiver() {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(homeTopBarBroadcastReceiver, HomeTopBarBroadcastReceiver.intentFilter())
    }

    private fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(homeTopBarBroadcastReceiver)
    }

    /**
     * Built with the view, but it only receives broadcasts between initSpinners and the activity's
     * onDestroy.
     */
    val homeTopBarBroadcastReceiver = HomeTopBarBroadcastReceiver(object :
        HomeTopBarBroadcastReceiver.Callback {
        override fun onCheckInStatus(status: Int?) {
            checkInUIHandler.onCheckInStatus(checkInHandler, status)
        }

        override fun onSpinnerData(homeSpinnerDetails: String) {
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
            checkInUIHandler.onCheckInData(checkInHandler, model)
        }
    })

    @CallSuper
    open fun initialize(listener: HomeTopBarCallbacks, apiService: ApiService, context: AppCompatActivity) {
        // Must run first, because bindSpinner reads both spinners and they are unset until this
        // call.
        initSpinners(listener, context)
        notificationUIHandler.openNotifications(context)
        spinnerUIHandler.bindSpinner(apiService, dailySpinner, newDailySpinner)
    }

    fun updateWalletBalance(balance: Double) {
        // When any condition fails, the balance is dropped rather than kept for later.
        if (!isPrimaryOff() && isWalletEnabled && isPointsEnabled) {
            walletUIHandler.showWalletAmount(balance)
        }
    }

    fun setupDailySpinner(homeSpinnerDetails: HomeSpinnerDetails) {
        dailySpinner.bindSpinnerDetails(homeSpinnerDetails)
    }

    fun setWalletLoading(isLoading: Boolean) {
        walletUIHandler.hideVipPlusIcon(isLoading)
    }


    fun showDailySpinner(spinnerModel: SpinnerModel, refreshTime: Long, isInstantPlusEnabled: Boolean) {
        dailySpinner.showSpinner(spinnerModel, refreshTime, isInstantPlusEnabled)
    }

    fun onSpinnerClicked(type: String?, refType: String?) {
        spinnerUIHandler.onClicked(dailySpinner, type, refType)
    }

    fun startSpinner() {
        dailySpinner.resumeSpinner()
    }

    /**
     * Each call creates fresh spinners, adds another lifecycle observer and registers the receiver
     * again.
     */
    fun initSpinners(callback: DailySpinnerCallback, activity: AppCompatActivity) {
        dailySpinner = DailySpinner(callback, activity)
        newDailySpinner = DailySpinnerNew(callback, activity)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The receiver and both spinners' timers are released only when the activity is
            // destroyed.
            override fun onDestroy(owner: LifecycleOwner) {
                unregisterReceiver()
                dailySpinner.cancelTimers()
                newDailySpinner.stopTimers()
            }

            // Only the new spinner's timer follows pause and resume. The old spinner keeps its
            // timers until destroy.
            override fun onPause(owner: LifecycleOwner) {
                newDailySpinner.hideTimer()
            }

            override fun onResume(owner: LifecycleOwner) {
                newDailySpinner.reStartTimer()
            }
        })
        registerReceiver()
    }

    fun setUserPic(name: String? = null, profileUri: String? = null) {
        profileUIHandler.updateProfile(name, profileUri)
    }

    fun setVipPoints(points: String) {
        // VIP points are never shown while isPrimaryOff returns true.
        if (isPrimaryOff()) return
        walletUIHandler.showVipPoints(points)
    }


    fun resetWalletUi() {
        walletUIHandler.hideVipPoints()
    }

    fun openProfile(context: Context) {
        EventX.post(AnalyticsEvent("New_Profile_Visit"))
        ProfileNavigationHelper.openProfileOrSettings(context)
    }

    fun setWalletUiModel(model: WalletUiModel) {
        // isVisible gates the wallet and isAvailable gates the points. Both feed the check in
        // updateWalletBalance.
        isWalletEnabled = model.isVisible
        isPointsEnabled = model.isAvailable
        walletUIHandler.bindWalletModel(model)
    }

    fun disablePoints() {
        // Stays off until the next setWalletUiModel call.
        isPointsEnabled = false
        walletUIHandler.showWalletDash()
    }

    fun disableWallet() {
        // Stays off until the next setWalletUiModel call, so later balance updates are ignored.
        isWalletEnabled = false
        walletUIHandler.hideWallet()
    }

    fun getWalletGhostInfoData() = walletUIHandler.getWalletGhostViewInfo()

    // Vip Plus Ghost View
    fun getVipPointsGhostInfoData() = walletUIHandler.getVipGhostViewInfo()

    // Zo Pass Ghost View
    fun getZoPassGhostInfoData() = walletUIHandler.getZoPassGhostViewInfo()

    // Vip Plus Intro Ghost View
    fun getVipIntroGhostInfoData() = walletUIHandler.getVipIntroGhostViewInfo()

    // Spinner Ghost View
    fun getSpinnerGhostInfoData() = spinnerUIHandler.getSpinnerGhostViewInfo()
    fun clearNotifications() {
        notificationUIHandler.hideNotifications()
    }

    fun setNewSpinnerResult(timer: Long?, status: String?) {
        newDailySpinner.showTimerLock(timer, status)
    }

    fun updateNewSpinnerTexts(header: String?, footer: String?) {
        newDailySpinner.onSpinnerClick(header, footer)
    }

    fun showNewSpinner(spinnerModel: SpinnerNewModel, timerTime: Long, timerLockTime: Long?, isInstantPlusEnabled: Boolean) {
        newDailySpinner.bindSpinnerModel(
            model = spinnerModel,
            refreshTime = timerTime,
            timerLockTime = timerLockTime,
            isInstantPlusEnabled = isInstantPlusEnabled
        )
    }

    fun setupNewDailySpinner(homeSpinner: SpinnerDetailsV2) {
        newDailySpinner.applySpinnerDetails(homeSpinner)
    }

    fun startNewSpinner() {
        newDailySpinner.resumeDailySpinner()
    }

    fun setNotificationData(data: String) {
        // The text is passed along with the current check-in notification status from the shared
        // handler.
        notificationUIHandler.setNotificationText(data, checkInUIHandler.notificationStatus(checkInHandler))
    }

    fun showCheckIn(manager: FragmentManager, model: DailyCheckInModel?, isInstantPlusEnabled: Boolean) {
        checkInUIHandler.showCheckIn(checkInHandler,manager, model, isInstantPlusEnabled)
    }


    fun dismissCheckIn(manager: FragmentManager, isInstantPlusEnabled: Boolean) {
        checkInUIHandler.dismissCheckIn(checkInHandler,manager, isInstantPlusEnabled)
    }
}
