/*
 * Maps each transaction status id to a string resource for its label; None uses -1 for both.
 */
package com.cydeno.bridaVik.payouts

import androidx.annotation.StringRes
import com.cydeno.bridaVik.R

enum class TransactionStatus constructor(val id: Int, @StringRes val status: Int) {
    None(-1, -1),
    InProcess(1, R.string.x0),
    Failure(2, R.string.m0),
    OnHold(3, R.string.k1),
    Success(4, R.string.a2),
    Failed(5, com.velvonix.tictokgame.core.R.string.I0),
    Pending(6, com.velvonix.tictokgame.core.R.string.n2),
    KycPending(7, R.string.E0),

    /**
     * Ids from 1000 up sit apart from the 1 to 7 block above.
     */
    Processing(1000, R.string.y1),
    ServerError(1001, R.string.V1),
    NetworkError(1002, R.string.b1);

    companion object
}
