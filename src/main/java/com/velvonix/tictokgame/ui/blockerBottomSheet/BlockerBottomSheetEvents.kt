/*
 * Events from the blocker sheet; the only one carries a message to toast before finishing.
 */
package com.velvonix.tictokgame.ui.blockerBottomSheet

sealed class BlockerBottomSheetEvents {
    data class ShowToastAndFinish(val msg: String): BlockerBottomSheetEvents();
}
