/*
 * One-off screen events; the single case carries a description message string.
 */
package com.cydeno.gt.ui.viewmodel

sealed class TeamBattleEvents {
    class ShowSuspiciousActivityDetected(val descMsg: String) : TeamBattleEvents()
}
