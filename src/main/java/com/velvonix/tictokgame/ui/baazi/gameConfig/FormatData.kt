/*
 * Bundles a list of formats, a list of id strings, and one optional format id.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.Format

data class FormatData(val formats: List<Format>, val formatIds: List<String>, val formatID: String?)
