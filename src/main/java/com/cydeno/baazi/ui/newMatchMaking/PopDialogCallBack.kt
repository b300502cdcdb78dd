package com.cydeno.baazi.ui.newMatchMaking

import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents

/**
 * The host of a NewMatchMakingPopUpDialog: the parent fragment or, failing that, the activity.
 */
interface PopDialogCallBack {
    /** A button of the pop-up was pressed; its event is handed over. */
    fun onPopupEvent(popUPEvents: PopUPEvents)

    /** An analytics event of the pop-up, with its parameters. */
    fun onDialogEvent(eventName: String, params: Map<String, String>?)

    /** The pop-up has gone, by a button or by being dismissed. */
    fun onDialogDismissed()
}
