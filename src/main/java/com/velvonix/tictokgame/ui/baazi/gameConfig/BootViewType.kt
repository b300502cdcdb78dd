/*
 * Two boot view kinds, each tied to a distinct integer type code.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

enum class BootViewType(val type: Int) {
    BOOT_AMOUNT_VIEW(1),
    BOOT_AMOUNT_INFO_VIEW(2);

    companion object
}
