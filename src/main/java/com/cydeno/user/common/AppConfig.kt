/*
 * Reads the responsible-gaming URL string from the default Firebase Remote Config instance, looked
 * up on every call.
 */
package com.cydeno.user.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object AppConfig {

    private fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    // Responsible gaming URL from remote config
    fun getResponsibleGamingUrl(): String = getRemoteConfig().getString("responsible_gaming_url")
}
