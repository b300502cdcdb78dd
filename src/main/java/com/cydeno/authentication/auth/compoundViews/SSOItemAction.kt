/*
 * Maps integer codes 0, 1 and 2 to link actions. fromType finds the entry by code and passes a
 * miss, with a message, to requireNotNull.
 */
package com.cydeno.authentication.auth.compoundViews

import com.velvonix.tictokgame.utils.requireNotNull

enum class SSOItemAction(val type:Int){
    Link(0),
    UnLink(1),
    Linked(2);
    companion object{
        fun fromType(n:Int): SSOItemAction =  entries.firstOrNull { n==it.type }.requireNotNull("$n is not an acceptable type SSOItemAction")
    }
}
