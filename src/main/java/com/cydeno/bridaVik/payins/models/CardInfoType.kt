/*
 * Card info kinds, each tied to a fixed integer that differs from its ordinal.
 */
package com.cydeno.bridaVik.payins.models

enum class CardInfoType(val value: Int) {
    Offers(1),
    Alerts(2)
}
