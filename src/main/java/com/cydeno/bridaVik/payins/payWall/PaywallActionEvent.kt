/*
 * Paywall actions: open a nullable deep link, or carry a mutable paywall event.
 */
package com.cydeno.bridaVik.payins.payWall

sealed class PaywallActionEvent {
    data class OpenDeepLink(
        val deeplink: String?
    ) : PaywallActionEvent()

    data class Paywall(
        var event: PaywallEvent
    ) : PaywallActionEvent()
}
