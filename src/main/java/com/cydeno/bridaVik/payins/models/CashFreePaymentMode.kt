/*
 * Converts a PaymentMode into a Parcelable CashFreePaymentMode variant, so that a chosen card,
 * net-banking bank, UPI app or wallet can travel through an Android Parcel. Each variant passes
 * its own id up to the shared modeId, and fromPaymentMode performs the conversion.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each subclass constructor supplies modeId, so code holding the sealed type can read the id
 * without checking the variant.
 */
sealed class CashFreePaymentMode(val modeId: Int) : Parcelable {
    @Parcelize
    class Card(
        val cardModeId: Int,
        val lastFourDigits: String,
        val cvv: String,
        val expiryMonth: String,
        val expiryYear: String
    ) : CashFreePaymentMode(cardModeId)

    @Parcelize
    class NetBanking(
        val bankModeId: Int,
        val bankId: String
    ) : CashFreePaymentMode(bankModeId)

    @Parcelize
    class Upi(
        val upiModeId: Int,
        val packageName: String
    ) : CashFreePaymentMode(upiModeId)

    @Parcelize
    class Wallet(
        val walletModeId: Int,
        val walletCode: String
    ) : CashFreePaymentMode(walletModeId)

    companion object { 
        /**
         * Copies the id and the mode-specific fields of a matching PaymentMode; any other
         * PaymentMode reaches else and yields null, so callers must handle an unsupported mode.
         */
        fun fromPaymentMode(paymentMode: PaymentMode): CashFreePaymentMode? {
            // Card uses named arguments for the expiry and CVV values because the call lists them
            // in a different order from the constructor's cvv, expiryMonth, expiryYear.
            return when (paymentMode) {
                is PaymentMode.Card -> CashFreePaymentMode.Card(
                    paymentMode.id,
                    paymentMode.lastFourDigits,
                    expiryMonth = paymentMode.expiryMonth,
                    expiryYear = paymentMode.expiryYear,
                    cvv = paymentMode.cvv
                )
                is PaymentMode.NetBanking -> CashFreePaymentMode.NetBanking(
                    paymentMode.id,
                    paymentMode.bankId
                )

                is PaymentMode.Upi -> CashFreePaymentMode.Upi(
                    paymentMode.id,
                    paymentMode.packageName
                )

                is PaymentMode.Wallet -> CashFreePaymentMode.Wallet(
                    paymentMode.id,
                    paymentMode.walletCode
                )
                else -> null
            }
        }
    }
}
