/*
 * Supplies a UnityState's text form as a lazy message.
 */
package com.cydeno.baazi.ui

import com.cydeno.gameBloc.model.unity.UnityState

class UnityStateDescription(private val state: UnityState) : () -> String {
    override fun invoke(): String = state.toString()
}
