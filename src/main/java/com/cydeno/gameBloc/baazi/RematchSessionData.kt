/*
 * Holds a rematch's mutable flags; the two body flags stay outside equals and hashCode.
 */
package com.cydeno.gameBloc.baazi

data class RematchSessionData constructor(
    var rematchInitiatedByUser: Boolean? = false,
    var rematchCancelledByServer: Boolean = false
) {
    var isRematchPending: Boolean = false
    var isExitRequested: Boolean = false
}
