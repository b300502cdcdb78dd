/*
 * Returns the held config's string form, made each time invoke runs.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.model.UserMelvoNor

private class PlayerViewModelUpdateBaaziConfig2(private val baazi: UserMelvoNor) : Function0<String> {
    override fun invoke(): String {
        return "$baazi"
    }
}
