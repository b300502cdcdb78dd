/*
 * Gives repositories a lazily created AppDatabase and an ApiService fetched from ApiModule on
 * every read.
 */
package com.velvonix.tictokgame.database.roomDatabase

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService

open class BaseRepository : BaseRepo() {
    val database: AppDatabase by lazy { AppDatabase.getInstance() }

    val apiService3: ApiService
        get() = ApiModule.getApiService()
}
