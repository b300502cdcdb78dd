/*
 * Contract for repos that clear their in-memory cache, with flags for user data and database type.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.utils.ClearAppDataBase

interface InMemoryCacheRepo {
    fun clearCache(
        clearUserData: Boolean,
        clearDataBaseType: ClearAppDataBase?,
    )
}
