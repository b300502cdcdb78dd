package com.cydeno.zoTV.repo

import com.cydeno.zoTV.models.ZoTvHome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the full home when it carries data; otherwise only the snapshot info is updated for the user.
internal suspend fun ZoTvHomeRepository.persistHome(home: ZoTvHome, userId: Int?) {
    val homeData = home.homeData
    if (homeData != null) {
        saveResponseToDatabase(home, userId)
    } else {
        // With no home data and a null user id, nothing is persisted.
        userId?.let {
            withContext(Dispatchers.IO) {
                updateSnapshot(it, home)
            }
        }
    }
}
