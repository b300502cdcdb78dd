package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.melvonor.BaaziApiResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the cached JSON stored under cacheKey and parses it on the default dispatcher.
suspend fun BaseRepo.getDefaultBaaziSearchFromDb(
    cacheKey: String,
    type: Type
): BaaziApiResponse? {
    val dbData = dao.getByKey(cacheKey)?.value
    return withContext(Dispatchers.Default) {
        // Only parsing runs on Dispatchers.Default. Gson returns null for null input, matching the
        // nullable result.
        gson.fromJson(dbData, type)
    }
}
