package com.cydeno.bridaVik.payins.utils.compoundViews

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.R

/**
 * The status strip under a saved card: its text, text colour, icon and background. A card in date
 * shows Secured; an expired one shows Expired.
 */
enum class PaymentMethodCard(
    private val titleRes: Int,
    private val colorHex: String,
    val icon: Any?,
) {
    Secured(R.string.payment_card_secured, "#2EB872", android.R.drawable.ic_lock_lock),
    Expired(R.string.payment_card_expired, "#E5484D", android.R.drawable.ic_dialog_alert);

    val title: String
        get() = getStringFromHelper(titleRes)

    val textColor: Int
        get() = Color.parseColor(colorHex)

    /** A rounded strip tinted with the status colour at low opacity. */
    val background: Drawable
        get() = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8f
            setColor((textColor and 0x00FFFFFF) or 0x1F000000)
        }
}
