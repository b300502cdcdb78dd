package com.cydeno.bridaVik.payins.wallet

import com.cydeno.bridaVik.databinding.AddCashSuccessAnimBinding
import com.cydeno.bridaVik.databinding.WalletCardLayoutBinding
import com.cydeno.uitoolkit.ui.CydenoTextView

/*
 * Views that the wallet code reads under a second name (one view, two names).
 */

/** The India wallet card's discount-points value: labelTwo on the card, promoCoinsValue in the add-cash animation. */
val WalletCardLayoutBinding.promoCoinsValue: CydenoTextView
    get() = labelTwo

/** The add-cash success screen's congrats line, which the congrats step shows with the amount text. */
val AddCashSuccessAnimBinding.congrats: CydenoTextView
    get() = amountText

/** The add-cash success screen's "payment successful" line under it. */
val AddCashSuccessAnimBinding.paymentSuccessful: CydenoTextView
    get() = titleText
