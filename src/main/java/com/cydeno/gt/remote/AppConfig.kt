/*
 * Reads boolean feature flags from the shared FirebaseRemoteConfig instance by key. Each check
 * returns the currently active value, which is false when the key has no value.
 */
package com.cydeno.gt.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object AppConfig {

    /**
     * The keys are vars, so reassigning one changes which parameter later checks read.
     */
    var realtimeDatabaseEnabledKey = "IS_GT_REALTIME_DATABASE_ENABLED"
    var translateViewAnimationKey = "TRANSLATE_VIEW_ANIMATION_CHECK"
    var tipChangeValueKey = "tip_change_value"

    fun isRealtimeDatabaseEnabled(): Boolean {
        return getRemoteConfig().getBoolean(realtimeDatabaseEnabledKey)
    }

    fun isTranslateViewAnimationEnabled(): Boolean {
        return getRemoteConfig().getBoolean(translateViewAnimationKey)
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

}
