/*
 * Names the kind of paywall item held in each PaywallItem's itemType.
 */
package com.cydeno.bridaVik.payins.models

enum class PaywallItemType {
    PACK,
    PASS,
    BOTH
}
