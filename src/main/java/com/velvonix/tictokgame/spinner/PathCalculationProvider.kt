package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.isAppVariant

/**
 * ZoPlay path when isAppVariant() is true, regular path otherwise.
 */
object PathCalculationProvider {

    /** The path strategy for this app variant (the dialog's name for [selectStrategy]). */
    fun getInstance(): PathCalculationStrategy = selectStrategy()

    fun selectStrategy(): PathCalculationStrategy = if(isAppVariant())
        ZoPlayPathCalculationStrategy()
    else
        RegularAppPathCalculationStrategy()
}
