/*
 * Continue-watching state is either unavailable or a list of stored entities to show.
 */
package com.cydeno.zoTV.models

import com.cydeno.zoTV.db.entities.ContinueWatchingEntity

sealed class ContinueWatchingData {

    object Unavailable : ContinueWatchingData()

    data class Available(
        val continueWatchingItems: List<ContinueWatchingEntity>
    ) : ContinueWatchingData()
}
