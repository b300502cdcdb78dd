/*
 * Maps each component kind to a fixed integer code held in type.
 */
package com.cydeno.bridaVik.payins.models

enum class Component(val type: Int) {
    ADD_CASH(1),
    BONUS(2),
    WITHDRAW(3),
}
