/*
 * Lists the two boot-section tabs, each with a numeric id and a label string resource. The
 * companion maps ids back to tabs or to localized labels.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import androidx.annotation.StringRes
import com.cydeno.stringsModule.StringsHelper
import com.zoplay.entertainment.R

enum class BootTabs(val id: Int, @StringRes val tabNameRes: Int) {
    QUICK_MATCH(1, R.string.private_table_Quick_match),
    CHALLENGE_FRIENDS(2, R.string.private_table_Friends);
    companion object{
        /**
         * Returns null when no tab has this id.
         */
        fun findById(id: Int) = values().find { it.id == id }

        fun getTabNameById(id: Int) : String{
            return when (id) {
                BootTabs.QUICK_MATCH.id -> StringsHelper.getLocalizedString(BootTabs.QUICK_MATCH.tabNameRes)
                BootTabs.CHALLENGE_FRIENDS.id -> StringsHelper.getLocalizedString(BootTabs.CHALLENGE_FRIENDS.tabNameRes)
                else -> "null"
            }
        }
    }
}
