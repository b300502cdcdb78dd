package com.velvonix.tictokgame.fragments.paymentBreakUp

import android.os.Bundle
import androidx.core.os.bundleOf

fun buildArguments(
    paymentBreakupVariants: PaymentBreakupVariants,
    contestId: List<String>,
    ticketCount: Int = 1,
    parentId: String? = null,
    subcategory: String? = null

): Bundle {
    // Keys must match the ones read back when the fragment builds its view model. TICKET_COUNT is
    // 1 unless the caller overrides it.
    return bundleOf(
        "PRIZE_BREAK_UP_VARIANT" to paymentBreakupVariants,
        "TICKET_COUNT" to ticketCount,
        "CONTEST_IDS" to contestId,
        "PARENT_ID" to parentId,
        "SUBCATEGORY" to subcategory


    )
}
