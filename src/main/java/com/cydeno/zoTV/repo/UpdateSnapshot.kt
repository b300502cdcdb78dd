/*
 * Stores the home's snapshot details as the user's active snapshot through tvDao.
 */
package com.cydeno.zoTV.repo

import com.cydeno.zoTV.models.ZoTvHome

internal suspend fun ZoTvHomeRepository.updateSnapshot(userId: Int, home: ZoTvHome){
    // A null snapshot id is stored as the text "null", and a null snapshot timestamp as 0.
    val timeStamp = home.snapshotId ?: "null"
    tvDao.updateActiveSnapshot(userId, timeStamp,
        home.timeStamp, home.snapshotTimeStamp ?: 0L)
}
