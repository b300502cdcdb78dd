/*
 * Sealed stage entry type wrapping either a bonding stage or locked stage info, plus a dataless
 * InvalidType case.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
sealed class StageItem {

    data class BondingStageItem(val data: BondingStage) : StageItem()
    data class LockedStageInfoItem(val data: LockedStageInfo) : StageItem()
    data object InvalidType : StageItem()
}
