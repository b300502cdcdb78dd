/*
 * Saves a list of background gradients by passing it to a newly created
 * BackgroundGradientRepository.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.core.repo.BackgroundGradientRepository
import com.velvonix.tictokgame.data.model.BackgroundGradientData

internal suspend fun insertBackgroundGradientData(gradientList: List<BackgroundGradientData>) {
    BackgroundGradientRepository().saveGradients(gradientList)
}
