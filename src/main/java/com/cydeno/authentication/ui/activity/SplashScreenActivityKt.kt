/*
 * Splash screen helpers: one widens the loader container, and the other waits out the splash delay
 * and routes the user onward. runAppFlow must run in a coroutine. It fades the consent screen, may
 * prefetch the signup animation, picks the first matching route and then fills the loading bar.
 */
package com.cydeno.authentication.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.FinishLoginNavigation
import com.velvonix.tictokgame.utils.OpenSignupBenefitAnimationActivity
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.requireNotNull
import com.cydeno.authentication.auth.remote.model.AppLaunchData
import com.cydeno.authentication.ui.fragment.UserBlockBottomSheet
import androidx.core.os.bundleOf
import com.cydeno.authentication.utils.fetchLanguageStrings
import kotlinx.coroutines.delay

internal fun SplashScreenActivity.applyFullWidthLayout(containerFrame: FrameLayout) {
    // A frame without layout params makes this throw a NullPointerException.
    val frameLayoutParams = containerFrame.layoutParams ?: throw  NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    frameLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    // Adds 32 dp of padding on the left and right, so the content spans the width minus 64 dp.
    containerFrame.setPadding(
        dpToPx(32f).toInt(), 0,
        dpToPx(32f).toInt(), 0
    )
    containerFrame.layoutParams = frameLayoutParams

    // Leaves loadingSeekBar as the container's only child.
    binding.containerFrame.removeAllViews()
    binding.containerFrame.addView(loadingSeekBar)
}

/**
 * Waits totalTime ms, then takes exactly one of the routes below, chosen from the session returned
 * by User.defaultUser and the launch data.
 */
internal suspend fun SplashScreenActivity.runAppFlow(
    totalTime: Long,
    appLaunchData: AppLaunchData?,
    isShowLanguage: Boolean,
    savedInstanceState: Bundle?,
    openAuthScreen: Boolean,
    fromSource: String
) {
    delay(totalTime)
    fadeOutConsentScreen()
    // Here user is the activity's own property, not the User.defaultUser local declared below.
    if (!user.isGuest) {
        appLaunchData?.animationAssetFile
            ?.takeIf { it.isNotEmpty() }
            ?.let { url ->
                val downloadHelper = FileDownloadHelper(FileFeatureFolder.SIGNUP_FOLDER)
                downloadHelper.loadFiles(listOf<String>(url))
            }
    }
    val user = User.defaultUser
    val countryCode: String = user.countryCode.orEmpty()
    // The branches are tried in order and the first match wins. For example, an active user with
    // launch data gets the block sheet even when they are a guest with a country code.
    if (user.isActive && appLaunchData != null) {
        UserBlockBottomSheet.newInstance().show(supportFragmentManager, "user_block_bottom_sheet")
    } else if (user.isGuest && countryCode.isNotEmpty()) {
        if (hasDeepLink()) {
            handleDeepLink("deep_link")
        } else {
            EventX.post((FinishLoginNavigation(this)))
        }
        SplashScreenActivity.isLaunchHandled = true
        finish()
    } else if (appLaunchData != null && isShowLanguage) {
        ContainerActivity.start(
            this@runAppFlow,
            ContainerActivity.FragmentType.LANGUAGE_FRAGMENT,
            bundleOf("from" to "splash")
        )
        finish()
    } else {
        // On recreation with isAppStartUpHandled saved, the function only sets the flag again and
        // returns, skipping navigation and the final progress update.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isAppStartUpHandled")) {
            appStartUpHandled = true
            return
        } else {
            appStartUpHandled = true
            // With null launch data, nothing is navigated here.
            appLaunchData?.let { launchData ->
                fetchLanguageStrings(
                    this@runAppFlow,
                    requireNotNull(
                        launchData.defaultLanguage,
                        " isShowLanguage boolean false but still default language is null"
                    ),
                    launchData.iso2Code,
                    isBanner = false,
                    isFallback = false
                )
                if (openAuthScreen) {
                    openAuthScreen(this@runAppFlow)
                } else {
                    EventX.post(
                        OpenSignupBenefitAnimationActivity(
                            this@runAppFlow,
                            fromSource,
                            110011
                        )
                    )
                }
            }
        }
    }
    // Every branch except the early return reaches this line; a null loadingSeekBar skips it.
    loadingSeekBar?.setProgress(100)
}
