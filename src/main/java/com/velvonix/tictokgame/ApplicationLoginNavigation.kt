/*
 * Routes the user to the right screen once login finishes. navigateAfterLogin reads the cached
 * upgrade flag and locale from AuthRepository, picks the TV or mobile path, and resets the
 * repository afterwards. Each path either hands off to an upgrade flow or opens home and passes
 * one deeplink to handleExpDeeplink. The ads deeplink from consumeAdsDeeplink comes first, then
 * the cached locale value. After that the mobile path shows either a benefit screen or plain home,
 * and the TV path uses a built "zoTvHome" URL.
 */
package com.velvonix.tictokgame

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.signupAnimation.SignUpBenefitActivityFactory
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.launchUpgradeFlow
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.isCydenoTvBuild
import com.cydeno.authentication.auth.helpers.clearAdsDeeplinkPrefs
import com.cydeno.authentication.auth.helpers.getAdsDeeplinkInfo
import com.cydeno.authentication.auth.repository.AuthRepository

fun navigateAfterLogin(activity: Activity, intentFlag: Int, bundle: Bundle?) {
    val authRepository = AuthRepository.getInstance()
    // A null cached flag counts as false, so only an explicit true starts the upgrade flow.
    val upgradeFlow = authRepository.getCachedFlag() == true
    val currentRegion = authRepository.cachedLocale

    if (isCydenoTvBuild()) {
        navigateToTvHome(activity = activity, upgradeFlow = upgradeFlow, currentRegion = currentRegion)
    } else {
        navigateToHome(
            activity = activity, upgradeFlow = upgradeFlow, intentFlag = intentFlag,
            bundle = bundle, currentRegion = currentRegion
        )
    }
    // Runs only after navigation returns; the flag and locale were already copied into locals, so
    // nothing read below depends on the repository.
    authRepository.reset()
}

fun handleExpDeeplink(
    activity: Activity,
    expDeeplink: String?,
    isSkipDefaultExpEvent: Boolean
) {
    // A null deeplink opens nothing, but the event or the prefs clearing below still happens.
    expDeeplink?.let { AppLinksUtils.handleDeepLink(activity, it) }
    // When true, no analytics event is posted and the stored ads deeplink prefs are cleared
    // instead.
    if (isSkipDefaultExpEvent) {
        clearAdsDeeplinkPrefs()
    } else {
        val bundle = bundleOf("DEEPLINK" to expDeeplink)
        EventX.post(
            AnalyticsEvent(
                "open_from_exp_deeplink",
                params = bundle
            )
        )
    }
}

/**
 * Logs an event only when the deeplink is non-null and returns it as is. An empty string is still
 * logged here, but callers treat it as absent.
 */
fun consumeAdsDeeplink(activity: Activity): String? {
    val info = activity.getAdsDeeplinkInfo()
    if (info.deeplink != null) {
        val bundle = bundleOf(
            "source" to info.openFromAdsDeeplinkParam,
            "DEEPLINK" to info.deeplink
        )
        EventX.post(
            AnalyticsEvent(
                "open_from_ads_deeplink",
                params = bundle
            )
        )
    }
    return info.deeplink
}


fun navigateToHome(
    activity: Activity,
    upgradeFlow: Boolean,
    intentFlag: Int,
    bundle: Bundle?,
    currentRegion: String?
) {
    if (upgradeFlow) {
        launchUpgradeFlow(activity, bundle)
        activity.finish()
    } else {
        val singlePlayerIntent = HomeActivityFactory.createIntent(activity, intentFlag)
        bundle?.let { singlePlayerIntent.putExtras(it) }
        // This non-empty check comes before the locale check, so a pending ads deeplink wins
        // whenever both are present.
        val adsDeeplink = consumeAdsDeeplink(activity) // ads deeplink have priority over exp deeplink
        if (!adsDeeplink.isNullOrEmpty()) {
            activity.startActivity(singlePlayerIntent)
            handleExpDeeplink(activity, adsDeeplink, true)
        } else if (!currentRegion.isNullOrEmpty()) {
            activity.startActivity(singlePlayerIntent)
            // The cached locale string itself is passed as the deeplink, with the default event
            // posted.
            handleExpDeeplink(activity, currentRegion, false)
        } else if (SignUpBenefitActivityFactory.isBenefitScreenEnabled(bundle)) {
            EventX.post(AnalyticsEvent("NON_UPGRADE_WITH_ANIMATION"))
            HomeOverlayRegistry.addFlow(
                CurrentFlowInfo(
                    flowId = HomeOverlaysId.SIGNUP_ANIMATION,
                    screen = NudgeScreenType.BAAZI_HOME
                )
            )
            val benefitScreenIntent =
                SignUpBenefitActivityFactory.createBenefitIntent(activity, bundle)
            singlePlayerIntent.putExtra("START_FLOW_ON_RESUME", true)
            // startActivities stacks the intents in array order, so the benefit screen sits on top
            // of home.
            activity.startActivities(arrayOf(singlePlayerIntent, benefitScreenIntent))
        } else {
            // Guests skip the event but still reach home.
            if (!User.defaultUser.isGuest) {
                EventX.post(AnalyticsEvent("NON_UPGRADE_WITHOUT_ANIMATION"))
            }
            activity.startActivity(singlePlayerIntent)
        }
    }
}

/**
 * Never starts the home intent itself; deeplink handling does the navigating, and every
 * non-upgrade path then closes this task with RESULT_CANCELED.
 */
fun navigateToTvHome(
    activity: Activity,
    upgradeFlow: Boolean,
    currentRegion: String?
) {
    if (upgradeFlow) {
        // On TV an upgrade only finishes this activity; launchUpgradeFlow is not called.
        activity.finish()
    } else {
        val adsDeeplink = consumeAdsDeeplink(activity)
        if (!adsDeeplink.isNullOrEmpty()) {
            handleExpDeeplink(activity, adsDeeplink, true)
        } else if (!currentRegion.isNullOrEmpty()) {
            handleExpDeeplink(activity, currentRegion, false)
        } else {
            EventX.post(AnalyticsEvent("tv_home_opened"))
            val expDeeplink = buildUrl(
                context = activity,
                endPoint = "zoTvHome",
                params = null
            )
            // Passing true skips the default event and clears the ads deeplink prefs.
            handleExpDeeplink(activity, expDeeplink, true)
        }
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()

    }
}
