/*
 * Payment request for a chosen UPI app, holding its name and ActivityInfo, with paymentFlow passed
 * to PaymentRequestModel.
 */
package com.solnofen.customuisdk.dataSource.models

import android.content.pm.ActivityInfo
import androidx.annotation.Keep

@Keep
class UpiIntentRequestModel(paymentFlow: String, val selectedAppName : String, val activityInfo: ActivityInfo):
    PaymentRequestModel(paymentFlow)
