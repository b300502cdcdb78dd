package com.cydeno.bridaVik.payins.models

/**
 * The user's answer on the e-mail sheet shown before a payment is verified; its type is sent as
 * Details.actionType.
 */
enum class ActionType(val type: Int) {
    SUBMIT(1),
    CANCEL(2)
}
