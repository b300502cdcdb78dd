/*
 * Maps integer gateway codes to gateways and to the simple class name of each gateway's SDK
 * helper. Codes run from 2 to 13. PAYTM_AUTODEBIT, ASTROPAY and PAYPAL have no helper, so their
 * helperName is null. Parcelize lets values travel in Android bundles.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AmazonPaySdkHelper
import unnamed.CashFreeSdkHelper
import unnamed.CheckoutSdkHelper
import unnamed.GooglePlayBillingSdkHelper
import unnamed.InaiSdkHelper
import unnamed.JuspaySdkHelper
import unnamed.PaytmSDKHelperV2
import unnamed.PhonePeSdkHelper
import unnamed.RazorPaySdkHelper

@Parcelize
enum class PaymentGateway(val value: Int, val helperName: String?): Parcelable {
    PAYTM_AUTODEBIT(2, null),
    RAZORPAY(3, RazorPaySdkHelper::class.java.simpleName),
    PAYTM(4, PaytmSDKHelperV2::class.java.simpleName),
    CASHFREE(5, CashFreeSdkHelper::class.java.simpleName),
    JUSPAY(6, JuspaySdkHelper::class.java.simpleName),
    ASTROPAY(7, null),
    CHECKOUT(8, CheckoutSdkHelper::class.java.simpleName),
    PAYPAL(9, null),
    INAI(10, InaiSdkHelper::class.java.simpleName),
    PHONEPE(11, PhonePeSdkHelper::class.java.simpleName),
    APAY(12, AmazonPaySdkHelper::class.java.simpleName),
    GOOGLE_PLAY_BILLING(13, GooglePlayBillingSdkHelper::class.java.simpleName);

    companion object {
        /**
         * A linear scan returns the first entry whose value matches, so 6 gives JUSPAY. An unknown
         * code such as 1 throws RuntimeException instead of returning null.
         */
        fun fromValue(value: Int): PaymentGateway {
            PaymentGateway.entries
                .forEach { if (it.value == value) return it }

            throw RuntimeException("Incorrect Payment gateway enum")
        }
    }
}
