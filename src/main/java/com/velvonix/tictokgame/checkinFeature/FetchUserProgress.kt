package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinUserProgress
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

// Reads the cached JSON stored under the key and parses it on a background dispatcher.
suspend fun fetchUserProgress(
    repo: BaseRepo,
    key: String,
    type: Type,
): DailyCheckinUserProgress {
    val value = repo.dao.getByKey(key)?.value
    // Only the parse moves to Dispatchers.Default; the DAO read above runs on the caller's
    // context.
    return withContext(Dispatchers.Default) {
        gson.fromJson<DailyCheckinUserProgress>(value, type)
    }
}
