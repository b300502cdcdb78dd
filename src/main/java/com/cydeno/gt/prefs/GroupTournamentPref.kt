/*
 * Gives BasePref a private preference file named by Key.groupTournamentPrefName, which GTThemePref
 * also uses, so keys written through either object share one store.
 */
package com.cydeno.gt.prefs

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key

object GroupTournamentPref : BasePref() {

    override val sharedPreferences: SharedPreferences get() {
        return BaseUI.application.baseContext.getSharedPreferences(
            Key.groupTournamentPrefName, Context.MODE_PRIVATE
        )
    }
}
