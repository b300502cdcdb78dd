/*
 * Callbacks a withdrawal-mode card sends to its host, each passing the WdMode the user acted on.
 */
package com.cydeno.bridaVik.payouts

interface WithdrawCardClickListener {
    fun onSelected(model: WdMode)
    fun onLinkClicked(model: WdMode)
    fun onEditClicked(model: WdMode)
    fun onUpdateClicked(model: WdMode)
    fun onUnlinkClicked(model: WdMode)
    fun onPrimaryActionClicked(model: WdMode)
}
