package com.cydeno.gameBloc.model.unity

/**
 * The Different State of the game at Unity side.
 */
sealed class UnityState {

    /**
     * The State where Game is Loaded in Unity.
     * Singleton state.
     */
    object UnityLoaded : UnityState()

    /**
     * The State where Game is Started in Unity.
     * Singleton state.
     */
    object UnityStarted : UnityState()

    /**
     * The State where Game is Ended in unity.
     *
     * @property score The score of the User.
     */
    data class UnityEnded(
        val score: Int,
    ) : UnityState() {
        /**
         * Same text as the generated data-class toString; equality and hashing still come from
         * score alone.
         */
        override fun toString(): String {
            return "UnityEnded(score=$score)"
        }
    }

    /**
     * The State where Game Result is declared.
     * @property isServerDeclared Whether Result is declared from server or not.
     */
    data class GameResultDeclared(
        val isServerDeclared: Boolean,
    ) : UnityState() {
        /**
         * Prints the flag only; a server-declared and a local result are never equal.
         */
        override fun toString(): String {
            return "GameResultDeclared(isServerDeclared=$isServerDeclared)"
        }
    }
}
