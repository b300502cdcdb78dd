/*
 * Models a host's profile state as a closed set of cases, each tied to one HostProfileStateEnum
 * value; InCall and EndCallReasons also carry their own data.
 */
package com.cydeno.gameBuddy.enums

import com.cydeno.gameBuddy.data.model.InCallUserData
import com.cydeno.gameBuddy.data.model.ReasonsData

sealed class HostProfileStateData(val profileState : HostProfileStateEnum) {
    data object Offline : HostProfileStateData(profileState = HostProfileStateEnum.Offline)
    data object Online : HostProfileStateData(profileState = HostProfileStateEnum.Online)
    data class InCall(val inCallUserData: InCallUserData) : HostProfileStateData(profileState = HostProfileStateEnum.InCall)
    /**
     * The end-call reasons case maps to the Description enum value, not to a separate ended state.
     */
    data class EndCallReasons(val reasons : List<ReasonsData>, val timerInSec : Long, val sessionId: String) : HostProfileStateData(profileState = HostProfileStateEnum.Description)
}
