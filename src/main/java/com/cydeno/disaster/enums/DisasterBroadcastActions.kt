/*
 * Models a closed set of parcelable broadcast payloads: a wrapped DisasterActions value, a restart
 * signal, and a boolean toggle for one preference key.
 */
package com.cydeno.disaster.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DisasterBroadcastActions: Parcelable {
    @Parcelize
    class DisasterAction(val actionType: DisasterActions) : DisasterBroadcastActions()

    @Parcelize
    object RestartApplication : DisasterBroadcastActions()

    @Parcelize
    class UpdateSharedPref(val key: String, val enabled: Boolean) : DisasterBroadcastActions()

}
