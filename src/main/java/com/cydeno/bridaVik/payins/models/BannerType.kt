/*
 * Names the integer banner type codes: 0 is Deeplink and 1 is Share.
 */
package com.cydeno.bridaVik.payins.models

internal enum class BannerType(val type: Int) {
    Deeplink(0),
    Share(1)
}
