/*
 * Defines the contract every analytics vendor implements for events, Firebase id, user and
 * properties, and fixes currency to "INR" for all.
 */
package com.velvonix.tictokgame.analytics.Analytics

import android.os.Bundle
import com.velvonix.tictokgame.user.User

abstract class BaseAnalytics {

    val currency: String = "INR"
    abstract fun logEvent(eventName: String, bundle: Bundle?)
    abstract fun setFirebaseInstanceId(firebaseInstanceId: String)
    abstract fun setUser(user: User)
    abstract fun setUserProperty(name: String?, value: String?)
    abstract fun getVendorCategory(): VendorCategory
}
