/*
 * Names purchase kinds and pairs each with a fixed integer code.
 */
package com.cydeno.zoTV.models

enum class PurchaseInfoType(val type: Int){
    VIP(2),
    REAL_MONEY(3),
    ZO_PASS(4),
    VIP_PLUS_REAL_MONEY(5),
    ALL(6),
    NO_PURCHASE(1000);

    companion object
}
