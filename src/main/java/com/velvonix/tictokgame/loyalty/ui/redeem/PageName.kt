/*
 * Pairs each page with the page-name string it carries.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

enum class PageName(val pageName: String) {
    LOYALTY_DETAILS("Loyalty_Details_Page"),
    REDEEM_PAGE("Redeem_Page")
}
