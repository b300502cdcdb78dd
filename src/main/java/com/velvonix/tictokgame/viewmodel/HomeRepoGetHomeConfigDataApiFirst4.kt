package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.data.model.HomeConfigModel
import com.velvonix.tictokgame.gson
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the cached response stored under key and parses it with Gson on a background dispatcher.
internal fun homeRepoGetHomeConfigDataApiFirst4(
    repo: BaseRepo,
    key: String,
    type: Type
): suspend () -> HomeConfigModel? = {
    val cached = repo.dao.getByKey(key)
    withContext(Dispatchers.Default) {
        // Gson builds the result from the supplied Type, not HomeConfigModel alone; stored JSON
        // that does not fit it throws here.
        gson.fromJson<HomeConfigModel>(cached?.value, type)
    }
}
