/*
 * Works out which numbered card layout an arena card should use, and builds the view holder for
 * that number. getViewType picks 1 to 12 from the card's tournament position and its sponsored and
 * free flags. createViewHolder inflates the binding for that number and wraps it in a holder,
 * passing on the lifecycle and listener. The two methods share this numbering, and each throws
 * IllegalArgumentException for input outside it, so a change to one needs the same change in the
 * other. Some layouts serve more than one type: RegisteredSptCardViewBinding backs types 2, 4, 6
 * and 8.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.cydeno.arena.databinding.MegaTournamentCardViewBinding
import com.cydeno.arena.databinding.MultiEntrySptUnregisterCardBinding
import com.cydeno.arena.databinding.RegisteredSptCardViewBinding
import com.cydeno.arena.databinding.SingleEntryMegaCardViewBinding
import com.cydeno.arena.databinding.SingleEntrySptRegisterBinding
import com.cydeno.arena.databinding.SingleEntrySptUnregisterCardBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.TournamentType
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener

/**
 * Creates VHs corresponding to a given view type.
 * */
class ArenaCardVHProvider {

    // View types 1-4 are knockout cards, 5-8 multi entry cards and 9-12 single entry cards.
    fun getViewType(card : ArenaCardItem, isPendingData : Boolean): Int =
        when {
            // Each branch tests isSponsored first, so isPendingData matters only for sponsored
            // cards and isFree only for unsponsored ones. For example, a knockout card with
            // isSponsored true and isPendingData true gives 4, while one with isSponsored false
            // and isFree true gives 3 whatever isPendingData holds.
            card.position == TournamentType.KNOCKOUT.type -> {
                if (card.isSponsored) {
                    if (isPendingData) 4
                    else 2
                } else {
                    if (card.isFree) {
                        3
                    } else {
                        1
                    }
                }
            }

            // Single-entry cards follow the knockout pattern shifted up by 8: sponsored and
            // pending gives 12, sponsored gives 10, free gives 11, any other gives 9.
            card.position == TournamentType.SINGLE_ENTRY_SPT.type -> {
                if (card.isSponsored) {
                    if (isPendingData) 12
                    else 10
                } else {
                    if (card.isFree) {
                        11
                    } else {
                        9
                    }
                }
            }

            // Multi-entry cards follow the knockout pattern shifted up by 4, which gives 8, 6, 7
            // and 5 in the same order of cases.
            card.position == TournamentType.MULTI_ENTRY_SPT.type -> {
                if (card.isSponsored) {
                    if (isPendingData) 8
                    else 6
                } else {
                    if (card.isFree) {
                        7
                    } else {
                        5
                    }
                }
            }
            else -> {
                // A position that matches none of the three tournament types fails here, instead
                // of producing a number that createViewHolder has no branch for.
                throw IllegalArgumentException("Invalid Card ViewType: ${card.position}")
            }
        }

    /**
     * Each number from getViewType has a branch here. The binding is inflated fresh on every call,
     * so each holder owns its own view tree.
     */
    fun createViewHolder(
        viewType: Int, parent: ViewGroup,
        lifecycle: Lifecycle, listener: HomeCardInteractionListener
    ): ArenaBaseVH {
        return when (viewType) {
            2 -> {
                // Inflating with attachToRoot false lets the root view take layout params from
                // parent without being added to it; whoever shows the holder adds the view later.
                val multiSPTCardRegisteredViewBinding = RegisteredSptCardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                ArenaKnockoutRegisterVH(multiSPTCardRegisteredViewBinding, lifecycle, listener)
            }
            1 -> {
                // Knockout type 1 reuses the multi-entry unregister layout, the same binding that
                // type 5 inflates, but wraps it in a knockout holder.
                val multiSPTCardUnregisteredViewBinding = MultiEntrySptUnregisterCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                KnockoutUnregisterVH(multiSPTCardUnregisteredViewBinding, lifecycle, listener)
            }
            3 -> {
                // Types 3 and 7 share MegaTournamentCardViewBinding, while free single-entry cards
                // (type 11) use SingleEntryMegaCardViewBinding instead.
                val knockoutMegaUnRegisteredBinding = MegaTournamentCardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                MegaKnockoutUnregisterVH(knockoutMegaUnRegisteredBinding, lifecycle, listener)
            }
            6 -> {
                // This is the same registered layout as type 2, wrapped in the multi-entry holder,
                // whose styling and binding add a timer and a prize list.
                val multiSPTCardRegisteredViewBinding = RegisteredSptCardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                ArenaMultiSPTRegisterVH(multiSPTCardRegisteredViewBinding, lifecycle, listener)
            }
            5 -> {
                val multiSPTCardUnregisteredViewBinding = MultiEntrySptUnregisterCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                MultiSPTUnregisterVH(multiSPTCardUnregisteredViewBinding, lifecycle, listener)
            }
            7 -> {
                val multiSPTCardMegaUnRegisteredBinding = MegaTournamentCardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                MegaMultiSPTUnregisterVH(multiSPTCardMegaUnRegisteredBinding, lifecycle, listener)
            }
            8 -> {
                // Sponsored cards with pending data (types 4, 8 and 12) inflate the same layouts
                // as their non-pending counterparts but are handed to the Past holder classes.
                val multiSPTCardPendingViewBinding = RegisteredSptCardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                PastMultiSPTVH(multiSPTCardPendingViewBinding, lifecycle, listener)
            }
            4 -> {
                val multiSPTCardPendingViewBinding = RegisteredSptCardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                PastKnockoutVH(multiSPTCardPendingViewBinding, lifecycle, listener)
            }
            10 -> {
                // Single-entry types 10 and 12 share SingleEntrySptRegisterBinding instead of the
                // registered layout that the other two families use.
                val singleSPTCardViewBinding = SingleEntrySptRegisterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                ArenaSingleSPTRegisterVH(singleSPTCardViewBinding, lifecycle, listener)
            }
            9 -> {
                val singleSPTCardViewBinding = SingleEntrySptUnregisterCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                SingleSPTUnregisterVH(singleSPTCardViewBinding, lifecycle, listener)
            }
            11 -> {
                val singleSPTCardMegaUnRegisteredBinding = SingleEntryMegaCardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                MegaSingleSPTUnregisterVH(singleSPTCardMegaUnRegisteredBinding, lifecycle, listener)
            }
            12 -> {
                val singleSPTCardRegisteredViewBinding = SingleEntrySptRegisterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
                PastSingleSPTVH(singleSPTCardRegisteredViewBinding, lifecycle, listener)
            }
            else -> {
                // Reached for 0, negative numbers or anything above 12.
                throw IllegalArgumentException("Invalid viewType $viewType for Arena Listing adapter")
            }
        }
    }
}
