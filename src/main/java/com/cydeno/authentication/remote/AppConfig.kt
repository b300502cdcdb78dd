/*
 * Exposes the shared FirebaseRemoteConfig instance, a Compose-language flag read from it, and a
 * mutable Facebook login key name.
 */
package com.cydeno.authentication.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object AppConfig {
    var fbLoginEnableKey: String = "fb_login_enable"

    /**
     * Reads the current activated value on each call, and gives false if the key has neither a
     * fetched nor a default value.
     */
    fun isComposeLanguageFragmentEnabled() = getRemoteConfig().getBoolean("is_compose_language_fragment_enabled")

    fun getRemoteConfig() = FirebaseRemoteConfig.getInstance()

}
