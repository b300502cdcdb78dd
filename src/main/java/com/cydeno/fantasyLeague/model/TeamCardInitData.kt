/*
 * Mutable pair of team screen type and maximum ticket entry count.
 */
package com.cydeno.fantasyleague.model

data class TeamCardInitData(
    var teamScreenType: TeamScreenType,
    var maxTicketEntryCount : Int
)
