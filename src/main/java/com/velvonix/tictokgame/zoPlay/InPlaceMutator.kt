/*
 * Contract for turning a mutable section list into a resulting list.
 */
package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.zoPlay.models.ui.SectionData

interface InPlaceMutator {
    fun mutate(sections: MutableList<SectionData>): List<SectionData>

}
