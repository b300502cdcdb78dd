/*
 * The rematch states a screen can be in, each carrying the text, count or time values it needs.
 */
package com.cydeno.gameBloc.model.newMatchMaking

sealed class RematchState {
    class InitialState(val count: Int) : RematchState() {
        /**
         * Returns a fixed RM_ label without the count; every state does this, so logs show only
         * the state name.
         */
        override fun toString(): String {
            return "RM_InitialState"
        }
    }

    /**
     * A singleton, since this state carries no data.
     */
    object DisabledRematchState : RematchState() {
        override fun toString(): String {
            return "RM_DisabledRematchState"
        }
    }

    class WaitingState(val text: String, val remainingTime: Int) : RematchState() {
        override fun toString(): String {
            return "RM_WaitingState"
        }
    }

    class RequestWaitingState(val waitTime: Int) : RematchState() {
        override fun toString(): String {
            return "RM_RequestWaitingState"
        }
    }

    class OpponentLeftState(val text: String, val remainingTime: Int) : RematchState() {
        override fun toString(): String {
            return "RM_OpponentLeftState"
        }
    }

    class PlayNewGameState(val delay: Int) : RematchState() {
        override fun toString(): String {
            return "RM_PlayNewGameState"
        }
    }
}
