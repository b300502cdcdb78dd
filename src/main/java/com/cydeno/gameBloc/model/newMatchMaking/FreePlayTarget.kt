/*
 * Target display is a known integer score, a loading placeholder, or hidden.
 */
package com.cydeno.gameBloc.model.newMatchMaking

sealed class FreePlayTarget {
    data class ScoreValue(val value: Int) : FreePlayTarget()
    object Loading : FreePlayTarget()
    object Hide : FreePlayTarget()
}
