/*
 * Two pay directions, each with an integer code read through getType.
 */
package com.cydeno.bridaVik.payins.models

enum class PayType(private val type: Int) {
    ADD_CASH(1), WITHDRAWAL(2);

    fun getType() = type
}
