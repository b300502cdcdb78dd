package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.data.model.HomeConfigModel
import com.velvonix.tictokgame.gson
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the cached response stored under key and parses it with Gson on a background dispatcher.
internal fun homeRepoGetHomeConfigDataApiFirst3(
    repo: BaseRepo,
    key: String,
    type: Type
): suspend () -> HomeConfigModel? = {
    val cached = repo.dao.getByKey(key)
    withContext(Dispatchers.Default) {
        // Only this parse runs on the switched dispatcher; the DAO lookup above still runs on
        // whatever context the caller uses.
        gson.fromJson<HomeConfigModel>(cached?.value, type)
    }
}
