/*
 * Each reward status carries an integer type code and hex background and text colours.
 */
package com.velvonix.tictokgame.spinner.model

enum class PastReward(
    val type: Int,
    val statusBackgroundColor: String,
    val statusTextColor: String
)  {
    ToBeExpires(0, "#C4F1D7", "#0D9847"),
    Expired(1, "#FFDCDC", "#E94444"),
    Used(2, "#C4F1D7", "#0D9847"),
    /**
     * These eight-digit values are #AARRGGBB with zero alpha, so both colours render transparent.
     */
    NotReq(3, "#00000000", "#00000000"),
    Pending(4, "#FEE4D2", "#FF6602")
}
