/*
 * Sealed states of the host status switch: SuccessState holds the server-confirmed state, and
 * FailureState holds the state the request was made with.
 */
package com.cydeno.gameBuddy.viewmodel

import com.cydeno.gameBuddy.enums.HostProfileStateData

sealed class SwitchStatusEnum {
    class SuccessState(val newState : HostProfileStateData) : SwitchStatusEnum()
    object LoadingState  : SwitchStatusEnum()
    class FailureState(val oldState : HostProfileStateData) : SwitchStatusEnum()
    class AskSpecialPermission():SwitchStatusEnum()

}
