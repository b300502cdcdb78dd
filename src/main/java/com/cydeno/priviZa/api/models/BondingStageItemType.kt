/*
 * Maps the two bonding stage item kinds to fixed integer codes.
 */
package com.cydeno.priviZa.api.models

enum class BondingStageItemType(val value:Int) {
    BONDING_STAGE(1),
    LOCKED_STAGE_INFO(2);

    companion object
}
