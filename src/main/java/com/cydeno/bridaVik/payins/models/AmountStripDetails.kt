package com.cydeno.bridaVik.payins.models

import android.graphics.drawable.Drawable
import android.text.Spanned

/**
 * Data class defining all attributes of amount strip when user is typing amount
 *
 * @property text text shown in amount strip
 * @property drawable drawable shown in amount strip
 * @property isWarning true when amount strip shows warning
 * @property isInfo true when amount strip shows info
 * @property infoTitle text for info popup title
 * @property infoDesc info description text for info popup
 */

data class AmountStripDetails(
    val text: Spanned,
    val drawable: Drawable,
    val isWarning: Boolean,
    val isInfo: Boolean,
    val infoTitle: String?,
    val infoDesc: String?
)
