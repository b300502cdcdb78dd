/*
 * Reads the stored JSON for key from the repo's DAO, then parses it with Gson into type on the IO
 * dispatcher.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.gson
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getDataFromDbSuspend(
    repo: BaseRepo,
    key: String,
    type: Type,
): Any? {
    val json = repo.dao.getByKey(key)?.value
    return withContext(Dispatchers.IO) {
        gson.fromJson(json, type)
    }
}
