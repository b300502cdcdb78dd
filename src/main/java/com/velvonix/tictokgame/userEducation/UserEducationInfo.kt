package com.velvonix.tictokgame.userEducation

/**
 * step may be null, but infoText is always required.
 */
data class UserEducationInfo(
    val step:String?,
    val infoText:String
) {
    /** For callers that name the parts title (the step's heading) and description (its text); only by name. */
    constructor(vararg byName: Unit, title: String?, description: String) : this(title, description)
}
