/*
 * Pairs two categories, Offers and Alerts, with integer codes 1 and 2.
 */
package com.cydeno.bridaVik.payins.models

enum class NotifyDetailsType(val type:Int) {
    Offers(1),
    Alerts(2);

    companion object
}
