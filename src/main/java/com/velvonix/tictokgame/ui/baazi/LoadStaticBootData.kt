/*
 * Loads the JSON stored under a key through dao and parses it into GameStaticBootModel with Gson.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.melvonor.GameStaticBootModel
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseRepo.loadStaticBootData(key: String, token: Type): GameStaticBootModel? {
    // With no stored row, json is null, and Gson then returns null.
    val json = dao.getByKey(key)?.value
    return withContext(Dispatchers.Default) {
        gson.fromJson(json, token)
    }
}
