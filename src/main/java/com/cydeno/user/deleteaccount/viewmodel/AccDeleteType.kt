/*
 * Lists the two account-removal kinds and turns a string into one by exact, case-sensitive name
 * match, passing the match or null to requireNotNull.
 */
package com.cydeno.user.deleteaccount.viewmodel

import com.velvonix.tictokgame.utils.requireNotNull

enum class AccDeleteType {
    DELETED,
    DEACTIVATED;
    companion object{
        fun  fromName(type: String): AccDeleteType {
            return requireNotNull(AccDeleteType.entries.toTypedArray().find {
                type == it.name
            },"WRONG ACC DELETE TYPE")
        }
    }
}
