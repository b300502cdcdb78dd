/*
 * Saves background gradient records through the gradient DAO, which is taken from the shared
 * database singleton once, when the repository is created.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.data.model.BackgroundGradientData
import com.velvonix.tictokgame.room.BackgroundGradientDataDao
import com.velvonix.tictokgame.room.SharedDatabase

class BackgroundGradientRepository {

    private val gradientDao: BackgroundGradientDataDao = SharedDatabase.getInstance().getBackgroundGradientDataDao()

    enum class BackgroundGradientId(val id: Int) {
        BAAZI_BOOT(1)
    }

    suspend fun saveGradients(gradients: List<BackgroundGradientData>?) {
        // A null list returns before reaching the DAO, so nothing is inserted.
        gradients ?: return
        gradientDao.insertGradients(gradients)
    }
}
