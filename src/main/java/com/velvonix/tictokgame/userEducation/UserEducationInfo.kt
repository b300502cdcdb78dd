package com.velvonix.tictokgame.userEducation

/**
 * step may be null, but infoText is always required.
 */
data class UserEducationInfo(
    val step:String?,
    val infoText:String
)
