package com.cydeno.bridaVik.payouts

import androidx.appcompat.widget.LinearLayoutCompat
import com.cydeno.bridaVik.databinding.RefundsCardBinding
import com.velvonix.tictokgame.core.databinding.LayoutTdsFooterBinding
import com.cydeno.uitoolkit.ui.CydenoTextView

/**
 * A refund row's status text, which carries the card warning type's icon at its start: statusText
 * in the withdraw status screen, dateText where the icon is loaded (one view, two names).
 */
val RefundsCardBinding.dateText: CydenoTextView
    get() = statusText

/**
 * The TDS footer's certificate button, which the TDS screen reads as btTdsCertificate (the
 * transactions screen reads it as tdsActionButton).
 */
val LayoutTdsFooterBinding.btTdsCertificate: CydenoTextView
    get() = certificateButton

/** The TDS footer's button frame, whose stroked card background the TDS screen sets as divider. */
val LayoutTdsFooterBinding.divider: LinearLayoutCompat
    get() = buttonParent
