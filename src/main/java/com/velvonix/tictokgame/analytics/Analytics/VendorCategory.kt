/*
 * Vendor categories an analytics sink reports; GoogleAnalytics reports FREE.
 */
package com.velvonix.tictokgame.analytics.Analytics

enum class VendorCategory {
    PAID,
    MARKET,
    FACEBOOK,
    FREE
}
