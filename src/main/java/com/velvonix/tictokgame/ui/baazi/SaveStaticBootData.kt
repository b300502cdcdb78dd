/*
 * Saves static boot data under key through insertDataToDb.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.core.repo.BaseRepo

internal suspend fun BaseRepo.saveStaticBootData(key: String, data: Any?) {
    insertDataToDb(key, data)
}
