package com.cydeno.gt.ui.adapter

import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.databinding.ItemTeamTournamentV3Binding
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.ui.StrikeTextView

/** The struck-through ticket price, read under this name on the joined card. */
val ItemTeamTournamentV3Binding.strikePriceText: StrikeTextView
    get() = stvFreeTicketAmount

/** The original prize, read under this name where it is shown inline. */
val ItemTeamTournamentNewBinding.tvOriginalPrizeInline: CydenoTextView
    get() = tvOriginalPrize
