/*
 * A sealed set of payment outcomes, each carrying a numeric code (1 success, 2 pending, 3 failed,
 * 4 cancelled) plus a title and description resolved through getStringFromHelper.
 */
package com.velvonix.tictokgame

import android.os.Parcelable
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getStringFromHelper
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PaymentTransactionStatus(val code: Int, val title: String, val description: String) : Parcelable {
    /**
     * As an object, its strings are fetched once, when the object is first initialized, and then
     * kept.
     */
    @Parcelize
    object Pending : PaymentTransactionStatus(2, getStringFromHelper(R.string.payment_pending_title), getStringFromHelper(R.string.payment_pending_description))

    @Parcelize
    data class Success(val amount: Double? = null) : PaymentTransactionStatus(1, getStringFromHelper(R.string.payment_success_title, amount.toString()), getStringFromHelper(R.string.payment_success_description))

    @Parcelize
    object Cancelled : PaymentTransactionStatus(4, getStringFromHelper(R.string.payment_cancelled_title), getStringFromHelper(R.string.payment_cancelled_description))

    @Parcelize
    object Failed : PaymentTransactionStatus(3, getStringFromHelper(R.string.payment_failed_title), getStringFromHelper(R.string.payment_failed_description))
}
