/*
 * Builds a row of payment buttons from a PaymentCtaGroup and forwards taps to a CtaBtnCallback.
 * bindPaymentGroup clears the layout. It then inflates and attaches one child layout for each
 * non-null CTA type, primary first, so the order of the children follows that pair. setDimmed and
 * setAddNowText act later on those inflated children: the first changes their alpha, and the
 * second rewrites the button text only when the first child came from ViewAddNowBtnBinding.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.applyBackgroundStyle
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.passThrough
import com.cydeno.bridaVik.databinding.ViewAddCashButtonBinding
import com.cydeno.bridaVik.databinding.ViewAddNowBtnBinding
import com.cydeno.bridaVik.databinding.ViewMorePaymentBtnBinding
import com.cydeno.bridaVik.databinding.ViewQuickPaymentCardBinding
import com.cydeno.bridaVik.payins.addCash.CtaBtnCallback
import com.cydeno.bridaVik.payins.models.PaymentCtaGroup
import com.cydeno.bridaVik.payins.models.PaymentCtaType

/**
 * A LinearLayout whose children are replaced as a whole set on each bindPaymentGroup call.
 */
class AddCashButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Fades each current child to 40% opacity or restores it to full; the layout's own alpha is
     * left alone, and children added by a later bindPaymentGroup start at their inflated alpha.
     */
    fun setDimmed(dimmed: Boolean) {
        repeat(childCount) {
            getChildAt(it).apply {
                if (dimmed) {
                    alpha = 0.4f
                } else {
                    alpha = 1.0f
                }
            }
        }
    }

    fun bindPaymentGroup(
        paymentCtaGroup: PaymentCtaGroup, listener: CtaBtnCallback
    ) {
        // Clears the earlier buttons so that binding again does not stack a second set of buttons
        // after the first.
        this.removeAllViews()
        // The primary type is handled before the secondary one, and each inflate attaches to this
        // layout, so the primary button becomes child 0; a null entry falls to the empty branch
        // and adds no child.
        listOf(paymentCtaGroup.primaryPaymentCtaType, paymentCtaGroup.secondaryPaymentCtaType).forEach { type ->
            when(type) {
                is PaymentCtaType.MorePaymentOption -> {
                    ViewMorePaymentBtnBinding.inflate(
                        LayoutInflater.from(context), this, true
                    ).run {
                        label.text = type.text
                        root.setCydenoClickListener {
                            listener.onCtaClick(type)
                        }
                    }
                }
                is PaymentCtaType.AddNow -> {
                    ViewAddNowBtnBinding.inflate(
                        LayoutInflater.from(context), this, true
                    ).run {
                        button.text = type.text
                        // The secondaryText value is handed to the button's loadImage along with
                        // three pixel sizes read from core dimension resources.
                        button.loadImage(
                            type.secondaryText,
                            R.dimen.K.getDimensionPx(),
                            R.dimen.D.getDimensionPx(),
                            R.dimen.r.getDimensionPx()
                        )
                        root.setCydenoClickListener {
                            listener.onCtaClick(type)
                        }
                    }
                }
                is PaymentCtaType.PreviousPayMethod -> {
                    ViewAddCashButtonBinding.inflate(
                        LayoutInflater.from(context), this, true
                    ).run {
                        paymentButton.apply {
                            applyBackgroundStyle(
                                color = listOf(R.color.X.getColorCompat()),
                                txtSize = R.dimen.Q.getDimensionPx(),
                                txtColor = R.color.o3.getColorCompat(),
                                corner = R.dimen.h.getDimensionPx()
                            )
                            // The base style is applied first, then its background is tinted with
                            // ctaColor through parseColorOrDefault; SRC_ATOP keeps the drawable's
                            // shape and alpha and paints its visible pixels in that color.
                            background.setColorFilter(
                                parseColorOrDefault(type.ctaColor),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                        paymentIcon.loadImageLegacy(type.icon)
                        label.text = type.text
                        root.setCydenoClickListener {
                            listener.onCtaClick(type)
                        }
                    }
                }
                is PaymentCtaType.PreviousPayCardMethod -> {
                    ViewQuickPaymentCardBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        true
                    ).run {
                        etCvv.apply {
                            applyBackgroundStyle(
                                color = listOf(R.color.T2.getColorCompat()),
                                corner = R.dimen.h.getDimensionPx(),
                                txtSize = R.dimen.g.getDimensionPx(),
                                txtColor = R.color.H1.getColorCompat()
                            )
                        }

                        quickCardPaymentPayBtn.apply {
                            applyBackgroundStyle(
                                color = listOf(
                                    R.color.c1.getColorCompat()
                                ),
                                corner = R.dimen.h.getDimensionPx()
                            )
                        }
                        subtitleText.text = type.text
                        cardIcon.loadImageLegacy(type.icon)
                        titleText.text = type.cardNumber
                        root.setCydenoClickListener {
                            // The CVV text is read at tap time, not at bind time, so whatever the
                            // user has typed by then goes to onCtaClickWithParam together with the
                            // type.
                            listener.onCtaClickWithParam(type, etCvv.text.toString())
                        }

                    }
                }
                null -> {}
            }.passThrough()
        }

    }

    /**
     * Acts only when child 0 was inflated from ViewAddNowBtnBinding, which happens when the
     * primary CTA is AddNow; otherwise, including when that child has no data binding, it returns
     * without changing anything.
     */
    fun setAddNowText(text: String) {
        val binding = getChildAt(0).let {
            DataBindingUtil.getBinding<ViewDataBinding>(it)
        }
        if (binding !is ViewAddNowBtnBinding) {
            return
        }
        (binding as ViewAddNowBtnBinding).apply {
            button.text = text
        }
    }

}
