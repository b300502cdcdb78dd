/*
 * Lists actions that are parcelable and kotlinx-serializable, so they fit in Android bundles.
 */
package com.cydeno.disaster.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class DisasterActions(val action: String) : Parcelable {
    /**
     * Each action string equals its constant name.
     */
    dbClean(action = "dbClean"),
    cleanSharedPref(action = "cleanSharedPref"),
    appUpdate("appUpdate")
}
