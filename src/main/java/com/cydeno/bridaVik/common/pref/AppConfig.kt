/*
 * Exposes two feature flags read from Firebase Remote Config; each call reads the shared
 * instance's active values, and an unset key yields false.
 */
package com.cydeno.bridaVik.common.pref

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@StabilityInferred(parameters = 0)
object AppConfig {

    val remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()
    fun isComposeWalletFragmentEnabled() = remoteConfig.getBoolean("is_compose_wallet_fragment_enabled")
    fun isPaymentSdkBgInitEnabled() = remoteConfig.getBoolean("payment_sdk_bg_init")
}
