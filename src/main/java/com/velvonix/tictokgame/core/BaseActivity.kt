/*
 * Base activity that gates screen creation on disaster mode, guest login and KYC state, and adds
 * shared window, orientation and touch-analytics helpers. In onCreate the checks run in a fixed
 * order before super.onCreate. An active disaster flag short-circuits everything. Otherwise an
 * unverified guest is redirected through a deep link and the activity finished, and then the KYC
 * flow is posted if required. onResume re-checks disaster mode and fires a popup queued by
 * setPendingPopupType once. The lazily created user drives both the login and KYC decisions, so
 * both read the same cached object.
 */
package com.velvonix.tictokgame.core

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.KycVerificationStatus
import com.velvonix.tictokgame.LocaleHelper
import com.velvonix.tictokgame.analytics.EventType
import com.velvonix.tictokgame.navigator.ActivityNavigator
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.applyActivityTransition
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleKycFlowForActivity
import com.velvonix.tictokgame.utils.LogCydeNoAnalyticsEvent
import com.velvonix.tictokgame.utils.OpenDisasterActivity
import com.velvonix.tictokgame.utils.PopupType
import com.velvonix.tictokgame.utils.SetGameBuddyTopBar
import com.velvonix.tictokgame.utils.TopPopupExecutePending
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.post
import com.cydeno.disaster.DisasterActionPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created on first access and kept for the activity's lifetime, so each activity gets its own
     * navigator.
     */
    val navigator by lazy { createNavigator(this) }
    /**
     * Lazy, so User.defaultUser is read once, at first use (usually the login or KYC check in
     * onCreate), and that value is cached for this activity.
     */
    val user by lazy { createUser() }

    /**
     * Its setter is private to this class, and dismissProgressDialog clears it.
     */
    var progressDialog: ProgressDialog? = null
        private set

    /**
     * Queued by setPendingPopupType and consumed, then reset to NONE, on the next onResume.
     */
    private var pendingPopupType = PopupType.NONE

    override fun attachBaseContext(base: Context?) {
        // Wraps the base context with the user's locale before the activity attaches, so resources
        // resolve in that locale from the start.
        super.attachBaseContext(LocaleHelper.applyUserLocale(base))
    }

    /**
     * Return false to skip the KYC check in both onCreate and onNewIntent.
     */
    open fun shouldCheckKyc() = true
    /**
     * Return false to skip the guest login redirect in onCreate.
     */
    open fun shouldCheckLogin() = true

    fun setPortraitOrientation(){
        // On API 26 and 27 (O and O_MR1) no orientation is requested and the current one stays in
        // place.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun setLandscapeOrientation(){
        // Same API 26 and 27 exclusion as setPortraitOrientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    open fun setStatusBarColor(@ColorInt color: Int) {
        window.apply {
            // The window must draw the system bar background itself for statusBarColor to take
            // effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    fun <T : ViewDataBinding> setContentBinding(layoutId: Int): T {
        // Inflates the layout and sets it as the content view; T is inferred from the caller's
        // assignment.
        return DataBindingUtil.setContentView(this, layoutId)
    }

    open fun setPendingPopupType(pendingPopupType: PopupType) {
        this.pendingPopupType = pendingPopupType
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // With disaster mode on, only the framework create runs; remote config, login, KYC and the
        // top bar are skipped, and onResume then opens the disaster screen.
        if (DisasterActionPref.isDisasterActive()){
            super.onCreate(savedInstanceState)
            return
        }
        // Runs on every create that is not blocked by disaster mode, before the login and KYC
        // checks, with refresh turned off.
        AppRemoteConfig.clearCache(refresh = false, base = null)
        // First, check the login
        if (shouldCheckLogin()){
            // Runs before super.onCreate. After a redirect, the KYC step, status check and top bar
            // are skipped.
            if (handleLoginRedirect(this)) {
                super.onCreate(savedInstanceState)
                return
            }
        }
        //Last, check the KYC
        if (shouldCheckKyc()){
            // Reached only when no login redirect happened; the flow is posted rather than started
            // inline.
            handleKycIfRequired()
        }
        super.onCreate(savedInstanceState)

        // check user status
        lifecycleScope.launch(Dispatchers.Main) {
            checkUserStatus(baseContext)
        }
        // The top bar is posted only on the full create path, never after the disaster or login
        // early returns.
        if (AppConfig.getIsBuddyTopBarEnabled()) {
            SetGameBuddyTopBar(this).post()
        }
    }



    fun handleKycIfRequired() {
        if (isKycRequired()) {
            launchKycFlow()
        }
    }

    fun checkUserStatus(context: Context) {
        if (user.uxCamSettings.isEnabled && !user.isGuest || user.uxCamProperty.isEnabled && !user
                .isGuest
        ) {
        }
    }

    override fun onNewIntent(intent: Intent) {
        // A reused activity receives its new intent here, and the KYC condition is re-evaluated
        // against the same cached user.
        super.onNewIntent(intent)
        if (shouldCheckKyc()){
            handleKycIfRequired()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a screen returning from the background while disaster mode
        // is on is redirected, and any pending popup stays queued.
        if (DisasterActionPref.isDisasterActive()){
            OpenDisasterActivity(applicationContext).post()
            return
        }
        // Fires at most once per setPendingPopupType call because the field is reset right after
        // posting; the posted event carries no type.
        if (pendingPopupType != PopupType.NONE) {
            TopPopupExecutePending().post()
            pendingPopupType = PopupType.NONE
        }
    }

    open fun launchKycFlow() {
        HandleKycFlowForActivity(this).post()
    }

    override fun finish() {
        super.finish()
        // The exit transition comes from the launching intent's extra; without that extra the
        // default animation is kept.
        intent?.getParcelableExtra<StaticTransitionType?>("generic_screen_transition_type")?.let {
            applyActivityTransition(it)
        }
    }

    /**
     * True only when user.timeZone matches neither the not-required nor the success KYC status,
     * the KYC notification has not been triggered, and the user is not self-excluded.
     */
    fun isKycRequired(): Boolean {
        return user.timeZone != KycVerificationStatus.KYC_NOT_REQUIRED.status &&
                user.timeZone != KycVerificationStatus.SUCCESS.status && !SharedPref.isKycNotificationTriggered && !user.isSelfExcluded
    }

    open fun dismissProgressDialog() {
        // A dialog that exists but is not showing is left in place, and the field keeps its
        // reference.
        progressDialog?.run {
            if (isShowing) {
                dismiss()
                cancel()
                progressDialog = null
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is logged, so a tap yields one event no matter how many move and up
        // events follow.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val touchEventEnabled = SharedPref.isTouchEventEnabled
            if (touchEventEnabled) {
                val eventViewed = EventType.TOUCH.type
                val extras = Bundle()
                // The event's x and y as delivered to the activity, sent as strings.
                extras.putString("x", ev.x.toString())
                extras.putString("y", ev.y.toString())
                val ui = BaseUI
                extras.putString("f_name", ui.secondText)
                extras.putString("a_name", ui.firstText)
                LogCydeNoAnalyticsEvent(
                    eventViewed,
                    "screen_touch_event",
                    extras
                ).post()
            }
        }
        // Always passed on, so logging never consumes or changes the touch.
        return super.dispatchTouchEvent(ev)
    }

    // Method to handle login redirection logic
    fun handleLoginRedirect(mContext: Context) : Boolean{
        // Only an unverified guest is redirected; a verified guest or any non-guest returns false
        // and creation continues.
        if (!user.isVerified && user.isGuest) {
            // The target URL is built by buildUrl from a fixed route name, and finishing
            // afterwards removes this screen from the back stack.
            AppLinksUtils.handleDeepLink(
                mContext,
                buildUrl(mContext, "melvonor", null)
            )
            if (mContext is Activity) {
                mContext.finish()
            }
            return true
        }
        return false
    }

    companion object {
        private fun createNavigator(activity: BaseActivity): ActivityNavigator = ActivityNavigator(activity)
        private fun createUser(): User = User.defaultUser
    }

}
