/*
 * Maps integer contest type codes to enum entries, each carrying the string resource for its
 * create-team button label.
 */
package com.cydeno.rankKings.createTeam

import androidx.annotation.StringRes
import com.velvonix.tictokgame.utils.requireNotNull
import com.cydeno.fantasyLeague.R

enum class ContestType(val type: Int, @StringRes val createTeamBtnText: Int) {
    RANK(1, R.string.rank_create_team_btn_text),
    SELECT(2, com.velvonix.tictokgame.core.R.string.select_create_team_btn_text);

    companion object {
        fun fromType(type: Int): ContestType {
            // Returns the first entry whose code matches, or passes null to requireNotNull with
            // the unmatched code in its message.
            return entries.firstOrNull { it.type == type }.requireNotNull("Invalid ContestType $type")
        }
    }
}
