/*
 * Holds one shared consent flag and logs every change through the injected event logger before
 * storing it. Callers reach it through getInstance. After destroyInstance, the next getInstance
 * builds a new listener with the flag back at false.
 */
package com.solnofen.customuisdk.common

import com.solnofen.customuisdk.base.DependencyProvider

class ConsentCheckBoxListener {

    internal var isConsentChecked = false

    fun isConsentChecked(): Boolean {
        return isConsentChecked
    }

    fun setChecked(isConsentChecked: Boolean) {
        val body: HashMap<String, String> = HashMap()
        body["consent"] = if (isConsentChecked) "Yes" else "No"
        // With no event logger this log is skipped, but the flag below is still stored.
        DependencyProvider.getEventLogger()?.sendLogs("CUI_SDK_PG", "user_gave_consent", body)
        this.isConsentChecked = isConsentChecked
    }

    companion object {
        @Volatile
        private var instance: ConsentCheckBoxListener? = null

        fun getInstance(): ConsentCheckBoxListener {
            // Double-checked locking so concurrent callers share one instance
            return instance ?: synchronized(this) {
                instance ?: ConsentCheckBoxListener().also { instance = it }
            }
        }

        fun destroyInstance() {
            instance = null
        }
    }
}
