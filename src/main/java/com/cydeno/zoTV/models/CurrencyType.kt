/*
 * Parcelable currency option with an icon, texts, an amount, CTA data and a mutable selection
 * flag.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyType(
    val currencyTypeId: Int,
    val iconUrl: String,
    val currencyText: String?,
    val amount: Double?,
    val ctaData: CtaData,
    val consentIcon: String?,
    val consentText: String?,
    var isSelected: Boolean
) : Parcelable {
    
    /**
     * Recomputed on each access from currencyTypeId, so an unknown id resolves to TERTIARY rather
     * than failing.
     */
    val currencyTypeEnum: CurrencyTypeEnum
        get() {
            return CurrencyTypeEnum.fromId(currencyTypeId)
        }
}
