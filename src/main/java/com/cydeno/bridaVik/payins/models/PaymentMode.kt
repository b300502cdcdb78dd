/*
 * Models a chosen payment option as a parcelable sealed hierarchy: each subclass passes the shared
 * id, amount, method, gateway, label and saved flag up to the base constructor and adds its own
 * method-specific fields. Companion factories turn a PayModes entry, a saved card or a checkout
 * response into the matching subclass, resolving the gateway code through
 * PaymentGateway.fromValue. Every factory except Common's fixes the PaymentMethod itself. Some
 * fields are filled after construction: NetBanking bank details through withBankDetails, and Upi's
 * resolveInfo from a list of UpiModel entries. Wallet carries a WalletInfo saying whether a linked
 * wallet exists or should be saved.
 */
package com.cydeno.bridaVik.payins.models

import android.content.pm.ResolveInfo
import android.os.Parcelable
import com.cydeno.bridaVik.payins.addCash.CheckoutCardResponse
import kotlinx.parcelize.Parcelize

/**
 * The base properties are stored separately from each subclass's own paymentGateway and payMethod,
 * so reassigning gateway later does not change paymentGateway. Parcelize writes only the subclass
 * primary-constructor values, so after unparcelling, gateway is rebuilt from paymentGateway.
 */
sealed class PaymentMode(
    open val id: Int,
    open val amount: Double,
    val method: PaymentMethod,
    var gateway: PaymentGateway,
    open val label: String?,
    open val saved: Boolean?,
) : Parcelable {
    @Parcelize
    class Common(
        override val id: Int,
        override val amount: Double,
        val paymentGateway: PaymentGateway,
        val payMethod: PaymentMethod,
        val displayName: String,
        override val label: String?,
        override val saved: Boolean?,
        val reference: String?,
    ) : PaymentMode(id, amount, payMethod, paymentGateway, label, saved) {

        companion object {
            /**
             * The caller supplies the method, because a Common entry can stand for any
             * PaymentMethod. All other values come straight from the PayModes entry, with the
             * gateway code mapped to an enum value.
             */
            fun fromPayModes(
                paymentMethod: PaymentMethod,
                amount: Double,
                it: PayModes,
            ) = Common(
                id = it.id,
                displayName = it.displayName,
                paymentGateway = PaymentGateway.fromValue(it.gatewayCode),
                payMethod = paymentMethod,
                amount = amount,
                label = it.label,
                saved = it.saved,
                reference = it.reference,
            )
        }
    }

    @Parcelize
    class NetBanking(
        override val id: Int,
        override val amount: Double,
        val paymentGateway: PaymentGateway,
        val payMethod: PaymentMethod,
        var bankId: String = "",
        override val label: String?,
        override val saved: Boolean?,
        var gatewayBankCode: String = "",
    ) : PaymentMode(id, amount, payMethod, paymentGateway, label, saved) {

        companion object {
            /**
             * bankId and gatewayBankCode stay at their empty defaults here. They must be filled
             * through withBankDetails before the bank choice is usable.
             */
            fun fromPayModes(amount: Double, it: PayModes) = NetBanking(
                id = it.id,
                paymentGateway = PaymentGateway.fromValue(it.gatewayCode),
                payMethod = PaymentMethod.NET_BANKING,
                amount = amount,
                label = it.label,
                saved = it.saved,
            )

            /**
             * Precondition: paymentMode must be a NetBanking instance, or the cast throws
             * ClassCastException.
             */
            fun withBankDetails(paymentMode: PaymentMode, bankId: String, gatewayBankCode: String): NetBanking {
                // Mutates and returns the same instance rather than a copy, so every holder of the
                // original object sees the new bank details.
                return (paymentMode as NetBanking).apply {
                    this.bankId = bankId
                    this.gatewayBankCode = gatewayBankCode
                }
            }
        }
    }

    /**
     * Three states: Saved when the wallet is already linked (externalId), NotSaved carrying
     * whether the user asked to save it, and DoNothing when neither is known.
     */
    sealed class WalletInfo : Parcelable {
        @Parcelize
        data class NotSaved(val toSave: Boolean) : WalletInfo()

        @Parcelize
        data class Saved(val externalId: String) : WalletInfo()

        @Parcelize
        object DoNothing : WalletInfo()
    }

    @Parcelize
    class Wallet(
        override val id: Int,
        override val amount: Double,
        val paymentGateway: PaymentGateway,
        val payMethod: PaymentMethod,
        val displayName: String,
        val walletCode: String = "",
        override val label: String?,
        override val saved: Boolean?,
        val reference: String?,
        val walletInfo: WalletInfo,
        val extra: String? = null,
    ) : PaymentMode(id, amount, payMethod, paymentGateway, label, saved) {

        companion object {
            /**
             * Both branches build the same Wallet except for walletCode. For APAY and INAI
             * gateways it keeps the empty default. Otherwise it takes walletModel.code, falling
             * back to "" when the model or code is null.
             */
            fun createWallet(amount: Double, it: PayModes): Wallet {
                return if (it.gatewayCode == PaymentGateway.APAY.value ||
                    it.gatewayCode == PaymentGateway.INAI.value
                ) {
                    Wallet(
                        id = it.id,
                        displayName = it.displayName,
                        paymentGateway = PaymentGateway.fromValue(it.gatewayCode),
                        payMethod = PaymentMethod.WALLET,
                        amount = amount,
                        label = it.label,
                        walletInfo = buildWalletInfo(it),
                        saved = it.saved,
                        reference = it.reference,
                        extra = it.walletModel?.riskId,
                    )
                } else {
                    Wallet(
                        id = it.id,
                        displayName = it.displayName,
                        paymentGateway = PaymentGateway.fromValue(it.gatewayCode),
                        payMethod = PaymentMethod.WALLET,
                        amount = amount,
                        walletCode = it.walletModel?.code ?: "",
                        label = it.label,
                        saved = it.saved,
                        reference = it.reference,
                        walletInfo = buildWalletInfo(it),
                        extra = it.walletModel?.riskId,
                    )
                }
            }

            // Saved when a linked external id exists, NotSaved when the checkbox state is known.
            fun buildWalletInfo(data: PayModes): WalletInfo = when {

                // Checked first, so a linked externalId wins even when a checkbox state is also
                // present.
                data.walletModel?.linkedDetails?.externalId != null -> {
                    WalletInfo.Saved(externalId = data.walletModel?.linkedDetails?.externalId!!)
                }

                // The branch is chosen on checkBoxSelected being non-null, but the value stored is
                // saveWalletInfo. For example, checkBoxSelected = false with saveWalletInfo = true
                // gives NotSaved(toSave = true).
                data.walletModel?.linkedDetails?.checkBoxSelected != null -> {
                    WalletInfo.NotSaved(
                        toSave = data.walletModel.saveWalletInfo,
                    )
                }

                else -> WalletInfo.DoNothing
            }
        }
    }

    @Parcelize
    class Upi(
        override val id: Int,
        override val amount: Double,
        val paymentGateway: PaymentGateway,
        val payMethod: PaymentMethod,
        val displayName: String,
        val packageName: String,
        var resolveInfo: ResolveInfo? = null,
        override val label: String?,
        override val saved: Boolean?,
    ) : PaymentMode(id, amount, payMethod, paymentGateway, label, saved) {

        companion object {

            /**
             * Precondition: payMode.upiModel must be non-null, or the !! on packageName throws
             * NullPointerException.
             */
            fun createFromUpiModels(
                upiList: List<UpiModel>,
                amount: Double,
                payMode: PayModes,
            ) = Upi(
                id = payMode.id,
                paymentGateway = PaymentGateway.fromValue(payMode.gatewayCode),
                payMethod = PaymentMethod.UPI,
                amount = amount,
                displayName = payMode.displayName,
                packageName = payMode.upiModel!!.packageName,
                label = payMode.label,
                saved = payMode.saved,
            ).apply {
                // Takes the first UpiModel whose packageName matches this mode's packageName. If
                // none matches, resolveInfo stays null.
                this.resolveInfo =
                    upiList.find { it.packageName == packageName }?.resolverInfo
            }
        }
    }

    /**
     * Holds a card from a saved-card record, a PayModes entry or a checkout response. Fields a
     * factory does not set keep their defaults: empty strings, false flags or null issuer and
     * reference.
     */
    @Parcelize
    class Card(
            override val id: Int,
            override val amount: Double,
            val paymentGateway: PaymentGateway,
            val payMethod: PaymentMethod,
            val displayName: String,
            val lastFourDigits: String = "",
            val issuer: String? = null,
            val cardToken: String = "",
            val isSaved: Boolean = false,
            val isDefault: Boolean = false,
            val cardType: String = "",
            val cvv: String = "",
            val expiryMonth: String = "",
            val expiryYear: String = "",
            val cardNickname: String = "",
            var checkoutGatewayKey: String = "",
            val isEnabled: Boolean = false,
            val isPreferred: Boolean = false,
            override val label: String?,
            override val saved: Boolean?,
            val reference: String? = null,
            val extra: String?,
            val extraFlag: Boolean?,

    ) : PaymentMode(id, amount, payMethod, paymentGateway, label, saved) {

        companion object {

            /**
             * id and saved come from the caller rather than the record. label is always null, and
             * cardToken and cardType stay empty. isDefault takes the record's isCardTokenize.
             */
            fun fromSavedCard(
                    amount: Double,
                    id: Int,
                    it: SaveCardDetails,
                    saved: Boolean?,
                    extraFlag: Boolean?,
            ) = Card(
                    id = id,
                    paymentGateway = PaymentGateway.fromValue(it.gateway),
                    amount = amount,
                    displayName = it.cardNickname,
                    lastFourDigits = it.cardNumber,
                    issuer = it.cardNumber,
                    payMethod = PaymentMethod.CARD,
                    cardToken = "",
                    isDefault = it.isCardTokenize,
                    cardType = "",
                    cvv = it.cvv,
                    expiryMonth = it.expiryMonth,
                    expiryYear = it.expiryYear,
                    cardNickname = it.cardNickname,
                    isPreferred = false,
                    label = null,
                    saved = saved,
                    reference = it.cardHolderName,
                    extra = it.authType,
                    extraFlag = extraFlag,
            )

            /**
             * Null-tolerant: a missing cardModel gives empty last digits and expiry, and a null
             * issuer, reference and extra. isPreferred stays false, and no token or CVV is set.
             */
            fun fromPayModes(amount: Double, it: PayModes) = Card(
                    id = it.id,
                    paymentGateway = PaymentGateway.fromValue(it.gatewayCode),
                    amount = amount,
                    displayName = it.displayName,
                    lastFourDigits = it.cardModel?.lastFourDigits ?: "",
                    issuer = it.cardModel?.cardIsin,
                    payMethod = PaymentMethod.CARD,
                    expiryMonth = it.cardModel?.expiryMonth ?: "",
                    expiryYear = it.cardModel?.expiryYear ?: "",
                    label = it.label,
                    saved = it.saved,
                    reference = it.cardModel?.nameOnCard,
                    extra = it.cardModel?.authType,
                    extraFlag = it.extraFlag,
            )

            /**
             * Requires a non-null cardModel; every !! here throws NullPointerException otherwise.
             * A token on the PayModes entry takes precedence over the card model's token. This is
             * the only factory that sets isSaved, taken from cardShowLoader.
             */
            fun fromPayModesWithFlag(
                    amount: Double,
                    it: PayModes,
                    isPreferred: Boolean
            ) = Card(
                    id = it.id,
                    paymentGateway = PaymentGateway.fromValue(it.gatewayCode),
                    amount = amount,
                    displayName = it.displayName,
                    lastFourDigits = it.cardModel!!.lastFourDigits,
                    issuer = it.cardModel!!.cardIsin,
                    payMethod = PaymentMethod.CARD,
                    cardToken = it.cardToken ?: it.cardModel!!.token,
                    isSaved = it.cardModel!!.cardShowLoader,
                    isDefault = it.cardModel!!.cardTokenize,
                    cardType = it.cardModel!!.type,
                    cvv = it.cardModel!!.cvvNumber,
                    expiryMonth = it.cardModel!!.expiryMonth,
                    expiryYear = it.cardModel!!.expiryYear,
                    checkoutGatewayKey = it.gatewayKey ?: "",
                    isPreferred = isPreferred,
                    label = it.label,
                    saved = it.saved,
                    reference = it.cardModel!!.nameOnCard,
                    extra = it.cardModel!!.authType,
                    extraFlag = it.extraFlag,
            )

            /**
             * Card details come from the checkout response. A null response yields empty digits
             * and expiry, and a null issuer and reference. Only authType is read from cardModel,
             * and it is null-safe. checkoutGatewayKey falls back to "" when gatewayKey is null.
             */
            fun fromCheckoutResponse(
                    amount: Double,
                    it: PayModes,
                    isPreferred: Boolean,
                    response: CheckoutCardResponse?
            ) = Card(
                    id = it.id,
                    paymentGateway = PaymentGateway.fromValue(it.gatewayCode),
                    amount = amount,
                    displayName = it.displayName,
                    lastFourDigits = response?.lastFourDigits ?: "",
                    issuer = response?.issuer,
                    payMethod = PaymentMethod.CARD,
                    expiryMonth = response?.expiryMonth ?: "",
                    expiryYear = response?.expiryYear ?: "",
                    checkoutGatewayKey = it.gatewayKey ?: "",
                    isPreferred = isPreferred,
                    label = it.label,
                    saved = it.saved,
                    reference = response?.reference,
                    extra = it.cardModel?.authType,
                    extraFlag = it.extraFlag,
            )

        }
    }

}
