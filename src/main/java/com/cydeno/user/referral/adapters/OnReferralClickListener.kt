/*
 * Callback for a tap on a referral's info icon.
 */
package com.cydeno.user.referral.adapters

import com.velvonix.tictokgame.BlockerDialogInfo

interface OnReferralClickListener {
    fun onReferralInfoClicked(referralInfo: BlockerDialogInfo)
}
