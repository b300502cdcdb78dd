package com.cydeno.bridaVik.payins.models

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.model.KycThresholdData

/**
 * Data class defining input values and behaviour for input amount View
 *
 * @property inputHint hint for app bottom input amount
 * @property inputCurrencyUnicode currency unicode for app bottom input amount
 * @property inputTitle title for input amount
 * @property kycThresholdData KYC threshold data, if any
 * @property isKycThresholdVisible whether the KYC threshold is visible
 */
data class AddCashWithdrawalInputModel(
    val inputHint: String,
    val inputCurrencyUnicode: String,
    val inputTitle: String,
    val kycThresholdData: KycThresholdData?,
    val isKycThresholdVisible: MutableLiveData<Boolean>
)
