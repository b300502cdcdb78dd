/*
 * Shows a status line for a payment mode: either whether a card is expired or secured, or a linked
 * wallet's balance. setupData hides the view first and shows it only when the data for the method
 * type is present. Card status goes through setData with a PaymentMethodCard preset. The wallet
 * path hides the icon and restores the text colors and background captured at construction, since
 * an earlier card binding may have replaced them.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageInto
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.LayoutModeStatusBinding
import com.cydeno.bridaVik.payins.models.PayModes
import com.cydeno.bridaVik.payins.models.PaymentMethod

class PaymentModeStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding = LayoutModeStatusBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured before any setData call, so the wallet branch can undo card styling when the view
     * is reused.
     */
    private val defaultTextColors = binding.statusText.textColors
    private val defaultBackground = binding.root.background

    private fun setData(card: PaymentMethodCard) = binding.run {
        statusText.text = card.title
        statusText.setTextColor(card.textColor)
        icon.setVisible()
        icon.loadImageInto(card.icon)
        root.background = card.background
    }

    fun setupData(payModes: PayModes): Unit = binding.run {
        // Every early exit leaves the view gone. Examples are a CARD with no cardModel, an
        // unlinked wallet, a null balance, or any other method type.
        root.setGone()
        when (PaymentMethod.fromValue(payModes.methodType)) {
            PaymentMethod.CARD -> {
                val model = payModes.cardModel ?: return
                root.setVisible()
                // run is inline, so this return leaves setupData. An expired card gets the Expired
                // preset, and any other card gets Secured.
                if (model.isExpired) return setData(PaymentMethodCard.Expired)
                setData(PaymentMethodCard.Secured)
            }

            PaymentMethod.WALLET -> {
                val model = payModes.walletModel ?: return
                if (model.isLinked) {
                    // A null balance skips this block and keeps the view hidden.
                    model.balance?.toDouble()?.let { balance ->
                        root.setVisible()
                        icon.setGone()
                        statusText.setTextColor(defaultTextColors)
                        root.background = defaultBackground
                        // The string is chosen by insufficientBalance. The formatted balance is
                        // inserted into it, and the result is parsed as HTML in legacy mode.
                        val resId = if (model.insufficientBalance) R.string.wallet_insufficient_balance else R.string.wallet_balance
                        statusText.text = HtmlCompat.fromHtml(
                            getStringFromHelper(resId, balance.formatAmountNoSymbol()),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                }
            }

            else -> {}
        }
    }

}
