/*
 * Serializable match settings; maxWinnings goes through AmountSerializer and falls back to zero
 * when the field is absent.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

import com.cydeno.corelib.models.AmountSerializer
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.utils.formatAmount
import kotlinx.serialization.Serializable

@kotlinx.serialization.Serializable
data class MatchDetails (
    val rounds: Int,
    val teamWinners: Int,
    val totalTeams: Int,
    val winners: Int,
    @Serializable(with = AmountSerializer::class)
    var maxWinnings: Double = 0.0
) {
    /**
     * Fills the localized BootConfigDetails string with the formatted maxWinnings, then winners,
     * then rounds, in that order; teamWinners and totalTeams are left out.
     */
    override fun toString(): String =
        StringsHelper.getLocalizedString(
            StringRes.BootConfigDetails, formatAmount(maxWinnings), winners, rounds
        )


}
