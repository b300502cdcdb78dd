/*
 * Looks up a cached row by key in the repo's DAO and parses its JSON value with Gson into the
 * given type.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.gson
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getApiFirstDataLambda(
    repo: BaseRepo,
    key: String,
    type: Type,
): Any? {
    val responseJson =
        repo.dao.getByKey(key)?.value

    return withContext(Dispatchers.IO) {
        gson.fromJson(responseJson, type)
    }
}
