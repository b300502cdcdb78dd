package com.cydeno.bridaVik.payins.models

import android.text.TextWatcher
import com.velvonix.tictokgame.model.WithdrawalInfo

/**
 * Data class defining ui elements and behavior for Add Cash View
 *
 * @property paymentCtaGroup object contains data for sections shown at payment CTAs.
 * @property trustBadgesList data for trust badges
 * @property textWatcher text watcher for amount edittext
 * @property commissionInfo [CommissionInfo]
 */
data class AddCashUiModel(
    val paymentCtaGroup: PaymentCtaGroup,
    val trustBadgesList: ArrayList<TrustBadge>,
    val textWatcher: TextWatcher,
    val commissionInfo: CommissionInfo?,
    val delayedWithdrawalInfo: WithdrawalInfo?,
    val screenType: ScreenType,
    val isLowBalance: Boolean,
    val hintAmount: String?,
    val displayAmount : String?
)
