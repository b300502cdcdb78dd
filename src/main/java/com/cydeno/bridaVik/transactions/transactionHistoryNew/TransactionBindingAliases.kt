package com.cydeno.bridaVik.transactions.transactionHistoryNew

import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.core.databinding.LayoutTdsFooterBinding

/**
 * The TDS footer's certificate button, read here as tdsActionButton (the TDS screen reads it as
 * btTdsCertificate): one view, two names.
 */
val LayoutTdsFooterBinding.tdsActionButton: CydenoTextView
    get() = certificateButton
