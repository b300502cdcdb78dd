/*
 * Receives HostStatusSwitch requests to go online, with the prior state, or to go offline.
 */
package com.cydeno.gameBuddy.compoundViews

import com.cydeno.gameBuddy.enums.HostProfileStateData

interface HostStatusSwitchListener {
    fun onWentOnline(state: HostProfileStateData)
    fun onWentOffline()
}
