/*
 * Finds the first list section holding the target card and turns off autoplay for every hero card
 * in that section by setting its timer to -1. The section is replaced in place with a copied
 * section. The result is always a new mutable copy of the whole list, and it is unchanged when no
 * section holds the card.
 */
package com.cydeno.zoTV.utils

import com.velvonix.tictokgame.zoPlay.InPlaceMutator
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.cydeno.zoTV.models.HeroSeriesCardUIModel
import com.cydeno.zoTV.models.SeriesCardUIModel

class ZoTvTimerListModifier(val targetCard: SeriesCardUIModel) : InPlaceMutator {
    // Clears the autoplay timer of hero cards in the section that holds targetCard.
    override fun mutate(
        mutableList: MutableList<SectionData>,
    ): List<SectionData> {
        // Matching uses identity (===), so an equal but separate model object does not count as
        // the target.
        val foundIndex = mutableList.indexOfFirst { sectionItem ->
            when (sectionItem) {
                is SectionData.List -> sectionItem.cards.any { (it.displayModel === targetCard) }
                else -> false
            }
        }
        if (foundIndex != -1) {
            // The cast holds because foundIndex only points at a SectionData.List.
            val sectionList = mutableList[foundIndex] as SectionData.List
            mutableList[foundIndex] =
                sectionList.copy(cards = sectionList.cards.map { card ->
                    val modelData = card.displayModel
                    if (modelData is HeroSeriesCardUIModel) {
                        // A timer of 10 becomes -1, while a card already at -1 is kept as the same
                        // object.
                        if (modelData.autoPlayTimerInSec != -1) {
                            card.copy(
                                displayModel = modelData.copy(
                                    autoPlayTimerInSec = -1
                                )
                            )
                        } else {
                            card
                        }
                    } else {
                        card
                    }
                })
        }
        return mutableList.toMutableList()
    }
}
