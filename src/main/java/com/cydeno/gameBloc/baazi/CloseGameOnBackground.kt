package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.CoreLib

/*
    asks the registered game metadata listener, if any, to close the game
    when the app goes to background; does nothing when no listener is set
 */
internal suspend fun closeGameOnBackground() {
    CoreLib.gameMetaDataListener?.onGameClosed()
}
