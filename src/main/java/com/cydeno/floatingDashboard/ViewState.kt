/*
 * Lists the two display states of the floating dashboard.
 */
package com.cydeno.floatingDashboard

enum class ViewState {
    EXPANDED,
    COLLAPSED,
}
