package com.cydeno.bridaVik.offers

import android.view.View
import android.widget.ImageView
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.databinding.BenefitsTicketLayoutBinding

/*
 * The offers screen's benefits ticket, whose views the screen reads under these names (the
 * ticket layout's binding names them by their texts).
 */

val BenefitsTicketLayoutBinding.tvTitle: CydenoTextView get() = totalBenefits
val BenefitsTicketLayoutBinding.tvTotalAmount: GradientTextView get() = totalAmountText
val BenefitsTicketLayoutBinding.tvAvailableLabel: CydenoTextView get() = availableTitle
val BenefitsTicketLayoutBinding.tvAvailableAmount: CydenoTextView get() = availableValue
val BenefitsTicketLayoutBinding.tvUsedLabel: CydenoTextView get() = usedTitle
val BenefitsTicketLayoutBinding.tvUsedAmount: CydenoTextView get() = usedValue
val BenefitsTicketLayoutBinding.ivVerticalSeparator: ImageView get() = verticalSeparatorImage
val BenefitsTicketLayoutBinding.ivHorizontalSeparator: View get() = horizontalSeparatorView
