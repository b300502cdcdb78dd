/*
 * Offers a synchronous check of whether a game may start. When the game is blocked,
 * ensureGameAllowed also schedules the matching dialog on the main thread before returning false.
 */
package com.velvonix.tictokgame.utls.security

import android.content.Context

object GameSecurityCheck {
    fun isGameAllowed(gameTypeId: Int): Boolean =
        AccessbilityPermissionCheck.isGameAllowed(gameTypeId)

    fun ensureGameAllowed(
        context: Context,
        gameTypeId: Int,
    ): Boolean {
        if (AccessbilityPermissionCheck.isGameAllowed(gameTypeId)) return true
        AccessbilityPermissionCheck.checkOnMainThread(context, gameTypeId)
        return false
    }

    fun promptAccessibility(
        context: Context,
        gameTypeId: Int,
    ) {
        // This shows a dialog only if the status is not ALLOWED when the posted task runs.
        AccessbilityPermissionCheck.checkOnMainThread(context, gameTypeId)
    }
}
