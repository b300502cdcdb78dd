package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.CoreLib

/*
     deleting game data entries older than 24 hours
 */
internal suspend fun deleteGameDataOldEntries() {
    // The 24L makes the product a Long: 24 × 60 × 60 × 1000 = 86,400,000 ms.
    val twentyFourHoursMillis = 24L * 60 * 60 * 1000
    CoreLib.gameMetaDataListener?.onSessionTimeout(twentyFourHoursMillis)
}
