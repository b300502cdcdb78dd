/*
 * Keeps one shared SDKPreferences, created by init; getPreferences fails until init has run.
 */
package com.cydeno.corelib.utils

import android.content.Context
import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.localDB.SDKPreferences

object Store{
    fun getPreferences(): SDKPreferences {
        return preferences.requireValue("store is not initialize")
    }

    @Volatile
    @JvmField
    var preferences: SDKPreferences? = null

    fun init(applicationContext: Context) {
        if (preferences == null){
            synchronized(this){
                // Checked again under the lock so that callers racing through init create only one
                // instance.
                if (preferences == null){
                    preferences = SDKPreferences(applicationContext, "gameSDK")
                }
            }
        }
    }
}
