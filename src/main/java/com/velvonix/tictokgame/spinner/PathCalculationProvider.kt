package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.isAppVariant

/**
 * ZoPlay path when isAppVariant() is true, regular path otherwise.
 */
object PathCalculationProvider {

    fun selectStrategy(): PathCalculationStrategy = if(isAppVariant())
        ZoPlayPathCalculationStrategy()
    else
        RegularAppPathCalculationStrategy()
}
