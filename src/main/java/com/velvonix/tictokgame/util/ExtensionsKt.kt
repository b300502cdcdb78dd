/*
 * Holds small module-internal helpers: one posts a wallet click analytics event, one shows a short
 * toast of a string, and one chooses the upgrade flow. The JvmName fixes the Java-facing class
 * name to ExtensionsKt. All analytics go through EventX.post with an AnalyticsEvent.
 */
@file:JvmName("ExtensionsKt")

package com.velvonix.tictokgame.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.signupAnimation.SignUpBenefitActivityFactory
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.view.CydenoToast

/**
 * Sends the event name with "Source" and "type" keys in a Bundle.
 */
internal fun trackWalletClicked(paramSource: String, walletType: String) {
    EventX.post(
        AnalyticsEvent(
            event = "Wallet_Clicked_Home",
            params = bundleOf(
                "Source" to paramSource,
                "type" to walletType
            )
        )
    )
}

/**
 * The receiver string is the toast text, shown for the short duration.
 */
internal fun String.showToast(context: Context) {
    CydenoToast.makeToast(context, this, Toast.LENGTH_SHORT).show()
}

internal fun launchUpgradeFlow(activity: Activity, bundle: Bundle?) {
    // Plain let, not ?.let, so the block runs even when bundle is null, and null is passed on.
    bundle.let {
        // When enabled, an event is posted first and then the benefit activity is started with the
        // same bundle.
        if (SignUpBenefitActivityFactory.isBenefitScreenEnabled(it)) {
            EventX.post(
                AnalyticsEvent(
                    event = "UPGRADE_WITH_ANIMATION",
                )
            )
            SignUpBenefitActivityFactory.startBenefitActivity(activity, it)

        } else {
            // In this branch only the event is posted and no screen is started here.
            EventX.post(
                AnalyticsEvent(
                    event = "UPGRADE_WITHOUT_ANIMATION",
                )
            )
        }
    }
}
