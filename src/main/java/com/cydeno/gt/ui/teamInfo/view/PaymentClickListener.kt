package com.cydeno.gt.ui.teamInfo.view

import android.content.DialogInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenPaymentActivity

/**
 * Click listener that opens the payment screen with an amount of 10
 */
internal class PaymentClickListener(private val activity: TeamInfoActivity) : DialogInterface.OnClickListener {
    /**
     * Every dialog button does the same thing, because which is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        EventX.post(OpenPaymentActivity(activity, 10f))
    }
}
