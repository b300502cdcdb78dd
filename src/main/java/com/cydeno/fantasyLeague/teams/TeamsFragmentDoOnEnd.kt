/*
 * Hides the given fragment's alert message view through the companion's binding accessor, so the
 * fragment's view must exist when it is called.
 */
package com.cydeno.fantasyleague.teams

import com.velvonix.tictokgame.utils.setGone

suspend fun hideAlertInfo(fragment: TeamsFragment) {
    TeamsFragment.bindingOf(fragment).tvAlertInfo.setGone()
}
