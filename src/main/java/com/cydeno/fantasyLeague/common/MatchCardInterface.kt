/*
 * Declares one callback, onCardRefresh, for whoever hosts the match cards.
 */
package com.cydeno.fantasyleague.common

interface MatchCardInterface {

    fun onCardRefresh()

}
