package com.velvonix.tictokgame.tournament.ui.esportsNew.pastContest

import android.widget.ImageView
import android.widget.LinearLayout
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.tournament.databinding.ItemTournamentListNewBinding

// The tournament card's past-contest views as the past contest details screen reads them (the
// list adapter binds the same views under the binding's own names).

internal val ItemTournamentListNewBinding.tournamentImage: ImageView get() = icon3

internal val ItemTournamentListNewBinding.headerTagContainer: LinearLayout get() = linearLayout

internal val ItemTournamentListNewBinding.cashWonText: CydenoTextView get() = valueText4

internal val ItemTournamentListNewBinding.rankText: CydenoTextView get() = textView9

internal val ItemTournamentListNewBinding.entryFeeText: CydenoTextView get() = textView1

internal val ItemTournamentListNewBinding.cashPoolText: CydenoTextView get() = valueText3

internal val ItemTournamentListNewBinding.totalWinnersText: CydenoTextView get() = textView15

internal val ItemTournamentListNewBinding.startTimeText: CydenoTextView get() = textView4

internal val ItemTournamentListNewBinding.startDateText: CydenoTextView get() = textView3
