/*
 * Callback receiving a chosen pack's label, id, amount, weeks and optional promo code.
 */
package com.cydeno.bridaVik.payins.cydenoPass

interface CydenoPassInterface {
    fun onPassSelected(label: String, packId: String, amount: Double, weeks: Int, promoCode: String?)
}
