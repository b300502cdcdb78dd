package com.cydeno.gt.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.cydeno.gt.databinding.FragmentTeamBattleBinding

/** The battle list, read by the user-education step under this name. */
val FragmentTeamBattleBinding.recyclerView: RecyclerView
    get() = teamList
