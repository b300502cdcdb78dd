/*
 * Tournament entry kinds, each pairing a numeric code with a display string resource and a name.
 */
package com.velvonix.tictokgame.tournament.constants

import com.velvonix.tictokgame.tournament.R

enum class EntryType(val type: Int, val resId: Int,val typeString :String) {
    TICKET(2,R.string.w,"TICKET"),
    FREE(1,R.string.f,"FREE"),
    PAID(3,R.string.v,"PAID");

    companion object
}
