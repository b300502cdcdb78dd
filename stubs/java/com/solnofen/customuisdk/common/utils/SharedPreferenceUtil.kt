// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.solnofen.customuisdk.base.DependencyProvider

/** The SDK's own preferences file. */
class SharedPreferenceUtil private constructor(private val prefs: SharedPreferences?) {

    fun getString(key: String, defaultValue: String?): String? = prefs?.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    companion object {
        @Volatile
        private var instance: SharedPreferenceUtil? = null

        @JvmStatic
        fun getInstance(): SharedPreferenceUtil =
            instance ?: synchronized(this) {
                instance ?: SharedPreferenceUtil(
                    DependencyProvider.appContext?.getSharedPreferences("paytm_native_sdk", Context.MODE_PRIVATE)
                ).also { if (it.prefs != null) instance = it }
            }
    }
}
