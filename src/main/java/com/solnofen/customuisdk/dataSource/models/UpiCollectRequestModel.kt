package com.solnofen.customuisdk.dataSource.models

import androidx.annotation.Keep

@Keep
class UpiCollectRequestModel(
    paymentFlow: String,
    val upiId: String,
    val saveVPA: Boolean? = false,
) : PaymentRequestModel(paymentFlow) {
    /**
     * custom poll status via own bank / PSP app
     */
    var customBankPage: Boolean = false

    /**
     * interval time in sec after which merchant app wants to fetch with their own backend,
     */
    var intervalTime: Int = 5

    /**
     * max transaction polling time in seconds after which SDK will stop requesting status API to backend and
     * will return with last transaction status
     */
    var maxPollingTime: Int = 300

    /**
     * Returns the interval time converted from seconds to milliseconds.
     */
    fun getIntervalTime(): Long {
        // Multiplying by 1000L does the math in Long, so large seconds values can't overflow Int.
        // For example, the default 5 gives 5000.
        return intervalTime * 1000L
    }

    /**
     * Returns the max polling time converted from seconds to milliseconds.
     */
    fun getMaxPollingTime(): Long {
        // The default 300 seconds becomes 300000 ms, also computed in Long.
        return maxPollingTime * 1000L
    }

    var autoTransactionStatus: Boolean = false

    /**
     * Once the transaction is processed and its parsed data is available,SDK provides the details with
     * its result through this interceptor
     */
    var collectInterceptor: UPICollectInterceptor? = null
}
