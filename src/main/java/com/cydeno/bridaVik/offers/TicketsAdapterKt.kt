/*
 * Data-binding adapter that fills a TextView with a ticket's validity line. When bind_is_expired
 * is true, it shows the expiry date for an expired ticket and otherwise the used date, both
 * formatted as day, full month name and year. When it is false, it shows availableCount. A null
 * ticket returns early and leaves the text unchanged.
 */
@file:JvmName("TicketsAdapterKt")

package com.cydeno.bridaVik.offers

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.TicketDetails
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getStringFromHelper

@BindingAdapter("bind_coupon_code", "bind_is_expired")
fun setValidityText(
    textView: TextView,
    ticketDetails: TicketDetails?,
    isExpired: Boolean
) {
    val details = ticketDetails ?: return

    textView.text = if (isExpired) {
        if (details.isExpired) {
            getStringFromHelper(
                R.string.F0,
                TimeUtils.formatTimestamp(
                    details.expiredAt,
                    "dd MMMM yyyy"
                )
            )
        } else {
            getStringFromHelper(
                R.string.w4,
                TimeUtils.formatTimestamp(
                    details.usedAt,
                    "dd MMMM yyyy"
                )
            )
        }
    } else {
        getStringFromHelper(
            R.string.Z3,
            details.availableCount
        )
    }
}
